package app.ui.accountbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.model.ActionState as DesignPageAdapter
import app.strings.CartStrings

/**
 * The points row's action where an ERP keeps the points (app.ui.screens.ScreenContentRenderer kind 1, mode 1): Use.
 * Compiled form (composer, changed).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class AccountBarActionLambda(private val navigator: ActionHandler, private val design: DesignPageAdapter) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Text(CartStrings.CartPagePointUse.toString()) }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
