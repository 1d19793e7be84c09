/*
 * A no-argument action that moves the host's navController according to the integer kind fixed at
 * construction. Most kinds call M_2.p with a route, null and 6. Kinds 1, 2, 5, 6, 14 and 21 call
 * q() on the controller instead. Kinds 18 and 19 look up two routes built from serializers and,
 * after checking each exists in the graph, call r() with it in turn. Any kind above 28 falls
 * through to CustomerTicketsEvent, the same target as kind 23.
 */
package app.checkout.ui

import M3.M_2
import O3.c_2
import app.action.ActionHandler
import app.navigation2.BrowserState
import app.navigation2.CartNoshiRoute.INSTANCE as CartNoshiRoute
import app.navigation2.CartNoteRoute.INSTANCE as CartNoteRoute
import app.navigation2.CartPageUsePointRoute.INSTANCE as CartPageUsePointRoute
import app.navigation2.CartReceiptRoute.INSTANCE as CartReceiptRoute
import app.navigation2.CustomerProgramEvent.INSTANCE as CustomerProgramEvent
import app.navigation2.CustomerQRCodeScanPageEvent.INSTANCE as CustomerQRCodeScanPageEvent
import app.navigation2.CustomerTicketsEvent.INSTANCE as CustomerTicketsEvent
import app.navigation2.ErpAppCustomerPointChangeActivitiesEvent.INSTANCE as ErpAppCustomerPointChangeActivitiesEvent
import app.navigation2.ErpAppCustomerProgramEvent.INSTANCE as ErpAppCustomerProgramEvent
import app.navigation2.ErpCartPageUsePointEvent.INSTANCE as ErpCartPageUsePointEvent
import app.navigation2.FavoriteRoute
import app.navigation2.LocalizationRoute.INSTANCE as LocalizationRoute
import app.navigation2.NotificationSettingRoute.INSTANCE as NotificationSettingRoute
import app.navigation2.PhoneNumberCountryPickerRoute.INSTANCE as PhoneNumberCountryPickerRoute
import app.navigation2.SearchRoute
import app.navigation2.ShopifyCustomerLoginRoute.INSTANCE as ShopifyCustomerLoginRoute
import app.navigation2.ShowMessageEvent
import M3.*

internal class NavigationAction(
    private val host: ActionHandler,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 4 lead to the same country picker route, and kinds 9, 13, 16, 17 and 20
            // all lead to ShopifyCustomerLoginRoute, so changing one target means checking its
            // duplicates.
            0 -> M_2.p(host.navController, PhoneNumberCountryPickerRoute, null, 6)
            1 -> host.navController.q()
            2 -> host.navController.q()
            3 -> M_2.p(host.navController, NotificationSettingRoute, null, 6)
            4 -> M_2.p(host.navController, PhoneNumberCountryPickerRoute, null, 6)
            5 -> host.navController.q()
            6 -> host.navController.q()
            7 -> M_2.p(host.navController, CartPageUsePointRoute, null, 6)
            8 -> M_2.p(host.navController, ErpCartPageUsePointEvent, null, 6)
            9 -> M_2.p(host.navController, ShopifyCustomerLoginRoute, null, 6)
            10 -> M_2.p(host.navController, CartReceiptRoute, null, 6)
            11 -> M_2.p(host.navController, CartNoshiRoute, null, 6)
            12 -> M_2.p(host.navController, CartNoteRoute, null, 6)
            13 -> M_2.p(host.navController, ShopifyCustomerLoginRoute, null, 6)
            14 -> host.navController.q()
            // SearchRoute and FavoriteRoute are built anew with true on each call, unlike the
            // INSTANCE objects imported for the other routes.
            15 -> M_2.p(host.navController, SearchRoute(true), null, 6)
            16 -> M_2.p(host.navController, ShopifyCustomerLoginRoute, null, 6)
            17 -> M_2.p(host.navController, ShopifyCustomerLoginRoute, null, 6)
            18 -> {
                // Pops back to the browser route, then to the message route; both must be in the graph.
                val browserRouteId = c_2.c(BrowserState.serializer())
                val navController = host.navController
                // If M_2.d finds nothing for the id in navController.i(), this throws before r()
                // is called, so a missing BrowserState leaves the controller untouched.
                if (M_2.d(browserRouteId, navController.i(), true) == null) {
                    throw IllegalArgumentException(
                        "Destination with route ${BrowserState::class.simpleName} cannot be found in navigation graph ${navController.i()}"
                    )
                }
                // This runs only after the BrowserState check passes; if the ShowMessageEvent
                // check below then throws, this first step has already been applied.
                navController.r(browserRouteId, false)
                val messageRouteId = c_2.c(ShowMessageEvent.serializer())
                if (M_2.d(messageRouteId, navController.i(), true) == null) {
                    throw IllegalArgumentException(
                        "Destination with route ${ShowMessageEvent::class.simpleName} cannot be found in navigation graph ${navController.i()}"
                    )
                }
                navController.r(messageRouteId, false)
            }
            // Kind 19 repeats kind 18 step for step, with the same two lookups, checks and r()
            // calls, so an edit to one should be mirrored in the other.
            19 -> {
                val browserRouteId = c_2.c(BrowserState.serializer())
                val navController = host.navController
                if (M_2.d(browserRouteId, navController.i(), true) == null) {
                    throw IllegalArgumentException(
                        "Destination with route ${BrowserState::class.simpleName} cannot be found in navigation graph ${navController.i()}"
                    )
                }
                navController.r(browserRouteId, false)
                val messageRouteId = c_2.c(ShowMessageEvent.serializer())
                if (M_2.d(messageRouteId, navController.i(), true) == null) {
                    throw IllegalArgumentException(
                        "Destination with route ${ShowMessageEvent::class.simpleName} cannot be found in navigation graph ${navController.i()}"
                    )
                }
                navController.r(messageRouteId, false)
            }
            20 -> M_2.p(host.navController, ShopifyCustomerLoginRoute, null, 6)
            21 -> host.navController.q()
            22 -> M_2.p(host.navController, CustomerProgramEvent, null, 6)
            23 -> M_2.p(host.navController, CustomerTicketsEvent, null, 6)
            24 -> M_2.p(host.navController, CustomerQRCodeScanPageEvent, null, 6)
            25 -> M_2.p(host.navController, FavoriteRoute(true), null, 6)
            26 -> M_2.p(host.navController, LocalizationRoute, null, 6)
            27 -> M_2.p(host.navController, ErpAppCustomerPointChangeActivitiesEvent, null, 6)
            // No kind above 28 has its own branch; such values reach the else branch and navigate
            // to CustomerTicketsEvent.
            28 -> M_2.p(host.navController, ErpAppCustomerProgramEvent, null, 6)
            else -> M_2.p(host.navController, CustomerTicketsEvent, null, 6)
        }
    }
}
