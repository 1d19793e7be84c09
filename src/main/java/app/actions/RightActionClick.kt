package app.actions

import android.content.Context
import android.net.Uri
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.customer.OpenUrlAction
import app.graphql.schema.PageKind
import app.model.RightAction
import app.navigation2.AccountRoute
import app.navigation2.AnnouncementsRoute
import app.navigation2.CartRoute
import app.navigation2.DraneBexEvent
import app.navigation2.FavoriteRoute
import app.navigation2.HomeRoute
import app.navigation2.SearchRoute
import app.ui6.Deeplinks
import app.ui6.NavigationEvent

/**
 * The header's right action button's tap (app.ui6.StatusContent). Its url opens as the app's own links do: one of the
 * app's deep links (or [Deeplinks]) opens its page in the graph, any other link the device's browser
 * ([OpenUrlAction]). Without a url, its page opens as the footer's tab of that page does (app.ui3.FooterRouteBuilder);
 * a page that needs an id the action does not carry (a design page, a collection, a resource page) does nothing. A page
 * opened here is not a tab, so it shows its back button. The environment's [navigator] is used where one is provided, else the handler's.
 */
fun RightActionClick(action: RightAction, handler: ActionHandler, navigator: NavHostController?, ctx: Context) {
    val nav = navigator ?: handler.navController
    val link = action.url?.toString()
    if (link != null) {
        if (nav.graph.hasDeepLink(Uri.parse(link)) || link in Deeplinks.routes) NavigationEvent.NavigateDeepLink(link).run(nav)
        else OpenUrlAction(link, ctx).invoke()
        return
    }
    val route: Any = when (action.page) {
        PageKind.HOME -> HomeRoute.INSTANCE
        PageKind.SEARCH -> SearchRoute(true)
        PageKind.FAVORITE -> FavoriteRoute(true)
        PageKind.CART -> CartRoute(true)
        PageKind.ANNOUNCEMENT -> AnnouncementsRoute(true)
        PageKind.MY_PAGE -> AccountRoute.INSTANCE
        PageKind.STAFF_COORDINATE -> DraneBexEvent.INSTANCE
        else -> return
    }
    nav.navigate(route)
}
