package app.ui3

import app.action.ActionHandler

import app.logging.AppLogger
import app.model.LinkSource
import app.model.PageItemData
import app.navigation2.AccountRoute
import app.navigation2.AnnouncementsRoute
import app.navigation2.CartRoute
import app.navigation2.CategoryRoute
import app.navigation2.DetailRoute
import app.navigation2.ErpAccountEvent
import app.navigation2.FavoriteRoute
import app.navigation2.HomeRoute
import app.navigation2.SearchCategoryRoute
import app.navigation2.SearchRoute
import app.navigation2.ShowErrorEvent
import app.navigation2.DraneBexEvent
import app.navigation2.WebNavigationRoute
import app.pelmeto.WebNavigationBarItem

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
                // Throws if a category tab has no category.
                val category = currentTab.category!!.id
                CategoryRoute(category, false, true)
            }
            1 -> SearchCategoryRoute
            2 -> SearchRoute(false)
            3 -> {
                // Throws if a detail tab has no page.
                val id = currentTab.page!!.id
                DetailRoute(id, false)
            }
            4 -> FavoriteRoute(false)
            5 -> CartRoute(false)
            6 -> {
                // Throws if this tab has no ticket; the id is validated before use.
                val ticketId = currentTab.ticket!!.ticketId
                RouteArguments.validate(ticketId)
                ShowErrorEvent(ticketId, 4)
            }
            7 -> AnnouncementsRoute(false)
            // Account settings types 0 and 2 both lead to the account route; 1 leads to the ERP
            // event.
            8 -> when (design.accountSettings.type.ordinal) {
                0 -> AccountRoute
                1 -> ErpAccountEvent
                2 -> AccountRoute
                else -> throw NoWhenBranchMatchedException()
            }
            9 -> {
                // Each web item keeps only its title and link URL.
                val items = currentTab.webNavigation!!.items
                WebNavigationRoute(items.map { WebNavigationBarItem(it.title, it.link.url) })
            }
            10 -> {
                // This tab type is logged and falls back to the home route rather than failing.
                AppLogger.log("ChannelTalkはここに到達してはいけません $tabKey")
                HomeRoute
            }
            11 -> DraneBexEvent
            12 -> {
                AppLogger.log("unknown footer tab $tabKey")
                HomeRoute
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Navigation options are derived from both the previous and the current tab.
        val statePopUpTo = ScreenContentBuilder(prevTab, currentTab, pageActions)
        navController.navigate(route, statePopUpTo)
    }
}
