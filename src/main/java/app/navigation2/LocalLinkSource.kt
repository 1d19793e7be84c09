package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.action.ActionHandler
import app.model.GarrerexAppQuery
import app.model.LinkSource
import app.model.MobileAppViewerData
import app.state.ItemHolder
import app.ui5.NetworkClient

/** The mobile app of GarrerexAppQuery (its design: colours, member card, point unit), for the screens below [ProvideLinkSource]. */
val LocalLinkSource = staticCompositionLocalOf<LinkSource> { error("No app design: wrap the screens in ProvideLinkSource") }

/** Loads the app's design (GarrerexAppQuery) and shows [content] with it as [LocalLinkSource]; nothing until it has come. */
@Composable
fun ProvideLinkSource(handler: ActionHandler, content: @Composable () -> Unit) {
    val mobileApp = queryLinkSource(handler) ?: return
    CompositionLocalProvider(LocalLinkSource provides mobileApp, content = content)
}

/** The app's design (the mobile app of GarrerexAppQuery), or null until it has come. */
@Composable
fun queryLinkSource(handler: ActionHandler): LinkSource? {
    val app = NetworkClient.query(handler.apiClient, remember { GarrerexAppQuery() })
    return ((app as? ItemHolder<*>)?.data as? MobileAppViewerData)?.viewer?.application?.mobileApp
}
