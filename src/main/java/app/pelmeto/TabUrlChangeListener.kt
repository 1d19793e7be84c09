package app.pelmeto

import Gc.K_2
import app.model.PageItemData
import app.navigation2.NavItems
import app.ui3.WebViewState as BrowserNavigator
import app.ui3.LoadUrl
import h0.d_2
import h0.j

/**
 * Loads the current tab's URL again when the already selected tab is selected once more.
 * Returns whether the previous and the current tab are the same.
 */
class TabUrlChangeListener(
    val navigator: BrowserNavigator,
    val navItems: NavItems,
    val pagerState: d_2
) : Function2<PageItemData, PageItemData, Boolean> {
    override fun invoke(prevTab: PageItemData, currentTab: PageItemData): Boolean {
        // Tabs match by id alone, so different items that share an id count as reselection.
        val isSameTab = prevTab.id == currentTab.id
        if (isSameTab) {
            // Throws ClassCastException unless the item at pagerState.j() is a
            // WebNavigationBarItem.
            val url = (navItems.items[pagerState.j()] as WebNavigationBarItem).url
            val nav = navigator
            val headers: Map<String, String> = K_2.d()
            nav.channel.tryEmit(LoadUrl(url, headers))
        }
        return isSameTab
    }
}
