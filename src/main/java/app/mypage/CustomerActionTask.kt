package app.mypage

import app.action.ActionHandler
import app.graphql.schema.NodeAction
import app.model.Node
import app.navigation2.AnnouncementsRoute
import app.navigation2.CouponEvent
import app.navigation2.CustomAddressEvent
import app.navigation2.CustomerProfileEvent
import app.navigation2.OpenLinkEvent
import app.navigation2.SettingRoute
import app.navigation2.ShopifyCustomerOrdersEvent

/**
 * The tap of a my page customer action, kind 14 of `app.chat.action.ChatActionTask`, an R8 merge whose other kinds stay
 * out: the action's kind opens its page; a URL action opens its page in the in-app browser, or nothing without a URL;
 * an unknown kind does nothing.
 */
class CustomerActionTask(private val handler: ActionHandler, private val node: Node) : () -> Unit {
    override fun invoke() {
        val navController = handler.navController
        when (node.action) {
            NodeAction.PROFILE -> navController.navigate(CustomerProfileEvent.INSTANCE)
            NodeAction.ADDRESSES -> navController.navigate(CustomAddressEvent.INSTANCE)
            NodeAction.ORDERS -> navController.navigate(ShopifyCustomerOrdersEvent.INSTANCE)
            NodeAction.COUPONS -> navController.navigate(CouponEvent.INSTANCE)
            NodeAction.ANNOUNCEMENTS -> navController.navigate(AnnouncementsRoute(true))
            NodeAction.SETTINGS -> navController.navigate(SettingRoute.INSTANCE)
            NodeAction.URL -> node.url?.also { navController.navigate(OpenLinkEvent(it.toString())) }
            NodeAction.UNKNOWN__ -> {}
        }
    }
}
