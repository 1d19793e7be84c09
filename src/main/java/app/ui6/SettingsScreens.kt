package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.mypage.myPageContent
import app.mypage.myPageTopBarActions
import app.ui5.AccountSession
import app.ui5.AppBottomBar
import app.ui5.LoginScreens

/**
 * The my page (job 20, AccountRoute) as RouteComposable 8 shows it: a guest gets the login gate, a customer the first
 * commit's my page (app.mypage.MyPageItemsContent: its top bar actions and its content in the scaffold's padding), over
 * the footer tabs as the app's other tab pages.
 */
object SettingsScreens {
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun SettingsContent(handler: ActionHandler) {
        val session = AccountSession.rememberSession(handler)
        when {
            session == null -> ProgressBox()
            session.token == null ->
                Scaffold(bottomBar = { AppBottomBar() }) { padding -> Box(Modifier.padding(padding)) { LoginScreens.LoginContent(handler) } }
            else -> Scaffold(
                topBar = { TopAppBar(title = {}, actions = myPageTopBarActions(handler)) },
                bottomBar = { AppBottomBar() },
                content = myPageContent(handler),
            )
        }
    }
}
