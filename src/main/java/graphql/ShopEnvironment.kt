package graphql

import androidx.navigation.NavHostController

/** The shop's environment that screens read from [navigation.ShopLocals.environment]: its router, where one is provided. */
class ShopEnvironment(val router: NavHostController? = null) {
    /** The router under the name the header's right action (app.ui6.StatusContent) reads. */
    val navigator: NavHostController? get() = router
}
