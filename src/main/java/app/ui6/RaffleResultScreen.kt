package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler

/** The ERP app's my page (`RouteComposable` case 9, `ErpAccountEvent`): the my page with the ERP app's points. */
object RaffleResultScreen {
    @JvmStatic
    @Composable
    fun RaffleResultContent(handler: ActionHandler) = SettingsScreens.MyPage(handler, erp = true)
}
