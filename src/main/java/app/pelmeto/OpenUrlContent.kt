package app.pelmeto

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.model.GarrerexAppQuery
import app.model.MobileAppViewerData
import app.navigation2.LocalCurrentTab
import app.navigation2.LocalFooterHandler
import app.navigation2.LocalLinkSource
import androidx.compose.runtime.mutableStateOf
import app.state.ErrorState
import app.state.ItemHolder
import app.ui5.NetworkClient
import app.ui5.showNavHost
import app.ui6.showError
import z0.o_2

/**
 * Composable content that opens a URL, chosen by [kind]. Kind 7 is MainActivity's root content: the app's theme
 * over a full-screen surface; once the app's configuration has loaded, the navigation graph from its first footer
 * tab, which then opens the URL that the launching intent handed over ([payload], a String or null).
 */
class OpenUrlContent(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function2<o_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: o_2, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                else -> RootContent(payload as String?)
            }
        }
        (content as (o_2, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun RootContent(pendingUrl: String?) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val handler = remember(context, navController) { ActionHandler(context, navController) }
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            val app = NetworkClient.query(handler.apiClient, remember { GarrerexAppQuery() })
            val mobileApp = ((app as? ItemHolder<*>)?.data as? MobileAppViewerData)?.viewer?.application?.mobileApp
            val firstTab = mobileApp?.footerTabs?.nodes?.firstOrNull()
            if (app is ErrorState) {
                // The design could not be had (maintenance, a forced update, no network): the status gate says why.
                with(handler) { showError(app.error) }
            } else if (mobileApp == null || firstTab == null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                val currentTab = remember(firstTab.id) { mutableStateOf(firstTab) }
                CompositionLocalProvider(LocalLinkSource provides mobileApp, LocalCurrentTab provides currentTab, LocalFooterHandler provides handler) {
                    with(handler) { showNavHost(firstTab, pendingUrl ?: "") }
                }
            }
        }
    }
}
