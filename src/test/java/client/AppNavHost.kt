package client

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.model.GarrerexAppQuery
import app.model.LinkSource
import app.model.MobileAppViewerData
import app.model.PageItemData
import app.navigation2.LocalCurrentTab
import app.navigation2.LocalFooterHandler
import app.navigation2.LocalLinkSource
import app.ui5.NetworkClient
import app.ui5.showNavHost
import kotlinx.coroutines.runBlocking

/** The app's navigation graph as shown on the first footer tab: the app's design, that tab, and the handler (once composed). */
class AppNavHost(val mobileApp: LinkSource, val firstTab: PageItemData) {
    lateinit var handler: ActionHandler
}

/** Shows the app's navigation graph (showNavHost) on the first footer tab of the app platform's design. */
fun ComponentActivity.showAppNavHost(clients: ApiClientProvider): AppNavHost {
    val mobileApp = runBlocking { (NetworkClient.execute(clients.apiClient, GarrerexAppQuery()).data as MobileAppViewerData) }
        .viewer.application.mobileApp
    val host = AppNavHost(mobileApp, mobileApp.footerTabs.nodes.first())
    setContent {
        val nav = rememberNavController()
        host.handler = remember { ActionHandler(this, nav, clients) }
        CompositionLocalProvider(LocalLinkSource provides mobileApp, LocalCurrentTab provides remember { mutableStateOf(host.firstTab) },
            LocalFooterHandler provides host.handler) {
            with(host.handler) { showNavHost(host.firstTab, "") }
        }
    }
    return host
}
