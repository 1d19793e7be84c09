package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.navigation2.AccountArgs

/** The my page with its argument (job 20): the ERP app's points where [AccountArgs.erp] says so. */
object AccountScreens {
    @JvmStatic
    @Composable
    fun AccountScreen(handler: ActionHandler, args: AccountArgs) = SettingsScreens.MyPage(handler, args.erp)
}
