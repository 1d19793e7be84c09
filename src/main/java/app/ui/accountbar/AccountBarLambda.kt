package app.ui.accountbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.DesignPageAdapter
import app.strings.CartStrings

/**
 * The points row's texts (app.ui.screens.ScreenContentRenderer kind 1): kinds 0 and 1 the title for a logged-in customer
 * (the shop's points, the ERP's points), 2 the title and 3 the action for a customer who is not logged in.
 */
@Suppress("UNUSED_PARAMETER")
class AccountBarLambda(private val kind: Int, private val design: DesignPageAdapter) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0, 1 -> Text(CartStrings.CartPagePointTitle.toString())
            2 -> Text(CartStrings.CartPagePointLoginTitle.toString())
            else -> Text(CartStrings.MyPageSignUpLoginUseCaseLogin.toString())
        }
    }
}
