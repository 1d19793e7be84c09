package app.checkout.ui2

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import app.action.ActionHandler
import app.storefront3.ActionLink
import app.storefront3.ActionUrl
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.cart.CheckoutEventProcessor
import app.model.CheckoutSession
import app.state.ItemHolder
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit

/**
 * The status card's tap (`StatusContent`) by [kind]: 15 opens an [ActionUrl]'s page in the browser, 16 presents an
 * [ActionLink] cart's checkout page in the checkout sheet.
 */
class StatusActions(private val kind: Int, private val target: Any, private val handler: ActionHandler) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> handler.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((target as ActionUrl).url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            16 -> {
                val activity = handler.context as? ComponentActivity ?: return
                val link = target as ActionLink
                // The raffle form of the checkout processor; the wait page has no raffle result (CheckoutSession) to hand it.
                ShopifyCheckoutSheetKit.present(link.checkoutUrl, activity, CheckoutEventProcessor(activity, handler, activity.lifecycleScope,
                    mutableStateOf(null), ItemHolder(CheckoutSession(null)), link.id, mutableStateOf(null)))
            }
        }
    }
}
