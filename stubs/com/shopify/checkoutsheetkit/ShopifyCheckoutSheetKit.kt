// Stands for Shopify's checkout-sheet-kit (com.shopify.checkoutsheetkit: ShopifyCheckoutSheetKit.present), which no
// registry serves. Checkout is a billing service: this stand-in opens the checkout URL in a dialog (a WebView) and, when
// the dialog is closed, reads the page's payment status over HTTP. Only a page that says "paid" (a test's own markPaid
// on the Storefront stand-in) is handed to the processor as a completed order; otherwise closing reports a cancel, and
// a page that cannot be read reports a failure.
package com.shopify.checkoutsheetkit

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.shopify.checkoutsheetkit.lifecycleevents.CartInfo
import com.shopify.checkoutsheetkit.lifecycleevents.CartPrice
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.lifecycleevents.OrderDetails
import com.shopify.checkoutsheetkit.lifecycleevents.Price
import com.shopify.checkoutsheetkit.pixelevents.Checkout
import com.shopify.checkoutsheetkit.pixelevents.MoneyV2
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEvent
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEventData
import java.net.HttpURLConnection
import java.net.URL

object ShopifyCheckoutSheetKit {
    /** Opens the checkout page at [checkoutUrl] in a dialog over [context]; its events go to [processor]. */
    fun present(checkoutUrl: String, context: ComponentActivity, processor: DefaultCheckoutEventProcessor): CheckoutSheet {
        val web = WebView(context)
        web.loadUrl(checkoutUrl)
        val dialog = Dialog(context)
        dialog.setContentView(web)
        val sheet = CheckoutSheet(checkoutUrl, dialog, web, processor)
        dialog.setOnDismissListener { sheet.closed() }
        dialog.show()
        return sheet
    }
}

/** The presented sheet: closing it (the user's back or close, or [dismiss]) reads the page's state and reports it. */
class CheckoutSheet internal constructor(
    val checkoutUrl: String,
    val dialog: Dialog,
    val page: WebView,
    private val processor: DefaultCheckoutEventProcessor,
) {
    /** The thread that reads the page once the sheet is closed; its report is posted to the main looper. */
    @Volatile var reported: Thread? = null; private set

    fun dismiss() = dialog.dismiss()

    internal fun closed() {
        val main = Handler(Looper.getMainLooper())
        reported = Thread {
            val page = try { Result.success(read(checkoutUrl)) } catch (e: Exception) { Result.failure(e) }
            main.post { report(page) }
        }.apply { isDaemon = true; start() }
    }

    /** On the main thread: a paid order completes (after its checkout_completed pixel), anything else cancels. */
    private fun report(page: Result<String>) {
        val html = page.getOrElse {
            processor.onCheckoutFailed(CheckoutException("The checkout page could not be read: ${it.message}"))
            return
        }
        if (!Regex("Payment status:\\s*paid\\b").containsMatchIn(html)) {
            processor.onCheckoutCanceled()
            return
        }
        fun amount(id: String) = Regex("id=\"$id\">[^0-9]*([0-9.]+)").find(html)?.groupValues?.get(1)?.toDoubleOrNull()
        val currency = if (html.contains("¥")) "JPY" else null
        val subtotal = amount("subtotal")
        val total = amount("total")
        processor.onWebPixelEvent(StandardPixelEvent("checkout_completed",
            StandardPixelEventData(Checkout(MoneyV2(subtotal, currency), MoneyV2(total, currency)))))
        val order = checkoutUrl.substringBefore('?').substringAfterLast('/')
        processor.onCheckoutCompleted(CheckoutCompletedEvent(
            OrderDetails(order, CartInfo(CartPrice(Price(subtotal, currency), Price(total, currency))))))
    }

    private fun read(url: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 5000; conn.readTimeout = 5000
        try {
            if (conn.responseCode != 200) throw java.io.IOException("HTTP ${conn.responseCode}")
            return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            conn.disconnect()
        }
    }
}
