// Stands for Shopify's checkout-sheet-kit DefaultCheckoutEventProcessor (com.shopify.checkoutsheetkit), which no
// registry serves: the callbacks that the checkout sheet stand-in hands its events to.
package com.shopify.checkoutsheetkit

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent

abstract class DefaultCheckoutEventProcessor(private val context: Context) {
    abstract fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent)
    abstract fun onCheckoutCanceled()
    abstract fun onCheckoutFailed(error: CheckoutException)

    /** By default a link clicked in checkout opens in another app. */
    open fun onCheckoutLinkClicked(uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    open fun onWebPixelEvent(event: PixelEvent) {}
}
