@file:JvmName("HomeScreens")
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.action.ActionHandler
import app.model.GarrerexAppQuery
import app.model.MobileAppViewerData
import app.navigation2.HomeArgs
import app.state.ItemHolder
import app.ui6.showDesignPage

/**
 * The home screen: the home footer tab's design page (the first footer tab's), or the page [p] names; the page is the
 * first commit's showDesignPage (StatusScreens: its view timed as DESIGN_PAGE, its blocks, a failed request's network error).
 */
context(ActionHandler)
@Composable
fun HomeContent(p: HomeArgs) {
    val app = if (p.designPageId == null) NetworkClient.query(apiClient, remember { GarrerexAppQuery() }) else null
    val pageId = p.designPageId
        ?: ((app as? ItemHolder<*>)?.data as? MobileAppViewerData)?.viewer?.application?.mobileApp?.footerTabs?.nodes
            ?.firstNotNullOfOrNull { it.designPage?.id }
    if (pageId != null) showDesignPage(pageId)
}
