package app.ui.content

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.model.PageItemData
import app.navigation2.HomeArgs
import app.navigation2.LocalCurrentTab
import app.navigation2.LocalLinkSource
import app.navigation2.OpenLinkEvent
import app.ui5.AppBottomBar
import app.ui5.HomeContent

/**
 * The start destination ([kind] 3): the home page, the root that the footer's tabs pop back to. It opens [s], the URL
 * that the launch handed over (a push's), once: on the page whose deep link it is, else in the app's browser.
 */
@Composable
fun NavContent(kind: Int, s: String, handler: ActionHandler) {
    val opened = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(kind, s) {
        if (s.isNotEmpty() && !opened.value) {
            opened.value = true
            val navController = handler.navController
            val uri = Uri.parse(s)
            if (navController.graph.hasDeepLink(uri)) navController.navigate(uri) else navController.navigate(OpenLinkEvent(s))
        }
    }
    // Back on the start page, the footer selects its first tab again.
    val currentTab = LocalCurrentTab.current
    val firstTab = LocalLinkSource.current.footerTabs.nodes.first()
    LaunchedEffect(Unit) { currentTab.value = firstTab }
    HomePage(handler, HomeArgs())
}

/** The home page: the design page of the footer tab that the app starts on. */
@Composable
fun NavContent(handler: ActionHandler, initialFooterTab: PageItemData) {
    HomePage(handler, HomeArgs(initialFooterTab.designPage?.id))
}

/** A home page ([HomeContent]) above the footer. */
@Composable
private fun HomePage(handler: ActionHandler, args: HomeArgs) {
    Scaffold(bottomBar = { AppBottomBar() }) { padding ->
        Box(Modifier.padding(padding)) { with(handler) { HomeContent(args) } }
    }
}
