package app.checkout.ui2

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import app.action.ActionHandler
import app.storefront3.ActionLink
import app.storefront3.ActionUrl
import com.shopify.checkoutsheetkit.CheckoutException
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent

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
                ShopifyCheckoutSheetKit.present((target as ActionLink).checkoutUrl, activity, object : DefaultCheckoutEventProcessor(activity) {
                    override fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {}
                    override fun onCheckoutCanceled() {}
                    override fun onCheckoutFailed(error: CheckoutException) {}
                })
            }
        }
    }
}
