package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.navigation2.AccountArgs

/** The my page with its argument (job 20); the ERP app's points are the ERP account page's (ErpAccountEvent). */
object AccountScreens {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun AccountScreen(handler: ActionHandler, args: AccountArgs) = SettingsScreens.SettingsContent(handler)
}
