package app.ui.accountbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.ActionState as DesignPageAdapter
import app.strings.CartStrings

/**
 * The points row's texts (app.ui.screens.ScreenContentRenderer kind 1): kinds 0 and 1 the title for a logged-in customer
 * (the shop's points, the ERP's points), 2 the title and 3 the action for a customer who is not logged in. Compiled
 * form (composer, changed), as the renderer hands it to a composable lambda.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class AccountBarLambda(private val kind: Int, private val design: DesignPageAdapter) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = when (kind) {
            0, 1 -> CartStrings.CartPagePointTitle
            2 -> CartStrings.CartPagePointLoginTitle
            else -> CartStrings.MyPageSignUpLoginUseCaseLogin
        }.toString()
        val content: @Composable () -> Unit = { Text(text) }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
