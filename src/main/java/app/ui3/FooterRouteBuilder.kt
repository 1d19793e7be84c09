/*
 * Turns a footer tab switch into a navigation call. It picks a route object from the ordinal of
 * the current tab's type, then navigates there with options built from both tabs. Ordinals 0, 3
 * and 9 read nullable tab fields with !!, so such a tab without its collection, design page or web
 * navigation items throws a NullPointerException. Ordinals 10 and 12 are logged and fall back to
 * the home route.
 */
package app.ui3

import app.action.ActionHandler

import logging.LogTrees.root as AppLogger
import app.model.LinkSource
import app.model.PageItemData
import app.navigation2.AccountRoute
import app.navigation2.AnnouncementsRoute
import app.navigation2.CartRoute
import app.navigation2.ShowErrorEvent as CategoryRoute
import app.navigation2.PageArgs as DetailRoute
import app.navigation2.ErpAccountEvent
import app.navigation2.FavoriteRoute
import app.navigation2.HomeRoute
import app.navigation2.SearchCategoryRoute
import app.navigation2.SearchRoute
import app.navigation2.CustomerTicketsEvent
import app.navigation2.DraneBexEvent
import app.navigation2.NavItems as WebNavigationRoute
import app.pelmeto.WebNavigationBarItem
import app.ui.screens.ScreenContentBuilder
import M3.navigate

class FooterRouteBuilder(
    private val pageActions: ActionHandler,
    private val context: LinkSource
) : Function2<PageItemData, PageItemData, Unit> {
    override fun invoke(prevTab: PageItemData, currentTab: PageItemData) {
        val navController = pageActions.navController
        val design = context.design
        val tabKey = currentTab.type.key
        // The route follows the position of the tab's type in its enum
        val route: Any = when (currentTab.type.ordinal) {
            0 -> {
                val category = currentTab.collection!!.shopifyAPIID
                CategoryRoute(category)
            }
            1 -> SearchCategoryRoute.INSTANCE
            2 -> SearchRoute(false)
            3 -> {
                val id = currentTab.designPage!!.id
                DetailRoute(id, false)
            }
            4 -> FavoriteRoute(false)
            5 -> CartRoute(false)
            // The footer tab query selects no ticket: this tab opens the customer's tickets.
            6 -> CustomerTicketsEvent.INSTANCE
            7 -> AnnouncementsRoute(false)
            // The account tab depends on the design's account settings: types 0 and 2 both go to
            // AccountRoute, and type 1 goes to the ERP account event.
            8 -> when (design.accountSettings.type.ordinal) {
                0 -> AccountRoute.INSTANCE
                1 -> ErpAccountEvent.INSTANCE
                2 -> AccountRoute.INSTANCE
                else -> throw NoWhenBranchMatchedException()
            }
            9 -> {
                val items = currentTab.webNavigationBarItems!!.nodes
                // Each node keeps only its title and url, and an empty node list gives a route
                // with an empty item list.
                WebNavigationRoute(items.map { WebNavigationBarItem(it.title, it.url) })
            }
            10 -> {
                // Ordinal 10 is logged as a tab that should never be routed here, and the user is
                // still sent home rather than left without navigation.
                AppLogger.info("ChannelTalkはここに到達してはいけません $tabKey")
                HomeRoute.INSTANCE
            }
            11 -> DraneBexEvent.INSTANCE
            12 -> {
                AppLogger.info("unknown footer tab $tabKey")
                HomeRoute.INSTANCE
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The previous tab is passed along with the new one, so the navigation options are built
        // from the tab switch and not only from its target.
        val statePopUpTo = ScreenContentBuilder(prevTab, currentTab, pageActions)
        navController.navigate(route, statePopUpTo)
    }
}
