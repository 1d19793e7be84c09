package app.ui.accountbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.model.DesignPageAdapter
import app.strings.CartStrings

/** The points row's action where an ERP keeps the points (app.ui.screens.ScreenContentRenderer kind 1, mode 1): Use. */
@Suppress("UNUSED_PARAMETER")
class AccountBarActionLambda(private val navigator: ActionHandler, private val design: DesignPageAdapter) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(CartStrings.CartPagePointUse.toString())
    }
}
