package app.ui.content

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.action.ActionHandler
import app.model.PageItemData
import app.navigation2.HomeArgs
import app.navigation2.HomeRoute
import app.navigation2.OpenLinkEvent
import app.navigation2.StartEvent
import app.ui5.HomeContent

/**
 * The start destination ([kind] 3): replaces itself with the home page, then opens [s], the URL that the launch
 * handed over (a push's), if any: on the page whose deep link it is, else in the app's browser.
 */
@Composable
fun NavContent(kind: Int, s: String, handler: ActionHandler) {
    LaunchedEffect(kind, s) {
        val navController = handler.navController
        navController.navigate(HomeRoute.INSTANCE) { popUpTo(StartEvent.INSTANCE) { inclusive = true } }
        if (s.isNotEmpty()) {
            val uri = Uri.parse(s)
            if (navController.graph.hasDeepLink(uri)) navController.navigate(uri) else navController.navigate(OpenLinkEvent(s))
        }
    }
}

/** The home page: the design page of the footer tab that the app starts on. */
@Composable
fun NavContent(handler: ActionHandler, initialFooterTab: PageItemData) {
    with(handler) { HomeContent(HomeArgs(initialFooterTab.designPage?.id)) }
}
