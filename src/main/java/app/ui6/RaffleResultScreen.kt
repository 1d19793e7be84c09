package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler

/** The ERP app's account page (`RouteComposable` case 9, `ErpAccountEvent`): the first commit's MemberCardScreens page, under the app's design. */
object RaffleResultScreen {
    @JvmStatic
    @Composable
    fun RaffleResultContent(handler: ActionHandler) = memberCardPage(handler)
}
