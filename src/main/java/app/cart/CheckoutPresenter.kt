/*
 * Handles the checkout action for a cart. If age verification is required and no customer token is
 * present, it only sets the age-verification dialog flag. Otherwise it opens the Shopify checkout
 * sheet for the cart's checkout URL, with a CheckoutEventProcessor built from the same cart, scope
 * and state. It then tracks a begin-checkout event with the cart total.
 */
package app.cart

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.analytics.events.BeginCheckoutRevenueEvent
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.model.AppInfo2 as VipApp
import app.storefront2.StorefrontCustomerAccessToken
import app.storefront3.CartDetails
import app.util.toMoney
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import oc.url

class CheckoutPresenter(
    val verifyAge: Boolean,
    val customerToken: StorefrontCustomerAccessToken?,
    val cart: CartDetails,
    val context: Context,
    val actions: ActionHandler,
    val showAgeVerificationDialog: MutableState<Boolean>,
    val coroutineScopeHolder: CoroutineScopeHolder,
    val vipApp: VipApp,
    val checkoutState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {

        if (verifyAge && customerToken == null) {
            showAgeVerificationDialog.value = true
        } else {
            // Present checkout
            val url = cart.checkoutUrl
            // context must be a ComponentActivity; any other Context makes this cast throw before
            // the sheet opens.
            ShopifyCheckoutSheetKit.present(
                url.url,
                context as ComponentActivity,
                CheckoutEventProcessor(
                    context,
                    actions,
                    cart,
                    coroutineScopeHolder,
                    vipApp,
                    checkoutState
                )
            )

            val cost = cart.cost
            // Tracked right after present is called, before the shopper finishes or cancels. The
            // event carries the total amount as a Double and its currency code.
            actions.analytics.track(
                BeginCheckoutRevenueEvent(
                    toMoney(cost.totalAmount).amount.toDouble(),
                    toMoney(cost.totalAmount).currency.code,
                )
            )
        }
    }
}
