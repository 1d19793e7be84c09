package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import graphql.ShopEnvironment

/** The shop's composition locals; without a provider the environment has no router. */
object ShopLocals {
    @JvmField
    val environment = staticCompositionLocalOf { ShopEnvironment() }
}
