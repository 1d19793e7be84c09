/*
 * Composes the raffle online-payment information screen and offers a reflective lookup of the
 * platform emoji consistency set. The screen logs a page view on first composition. It binds the
 * payment-method query for the given id through the cache and hands the result to the body inside
 * a Scaffold with its own top and bottom bars.
 */
package app.ui6

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.action.ActionHandler
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.data.graphql.RafflePaymentMethodQuery as PaymentRequest
import app.navigation2.PaymentMethodArgs as PaymentMethodInfo
import app.ui5.NetworkClient.query as bindPaged

object RaffleInfoScreens {

    context(ActionHandler)
    @JvmStatic
    @Composable
    fun showPaymentMethodInfo(p: PaymentMethodInfo) {
        // The remembered flag stops the page view from being logged again on recomposition. It
        // resets only when this composable leaves the composition.
        var shown by remember { mutableStateOf(false) }
        if (!shown) {
            trackPageView(PageId.PRODUCT_RAFFLE_PAYMENT_METHOD_ONLINE_INFORMATION_PAGE)
            shown = true
        }

        // The query is keyed by the payment method id carried in the navigation args.
        val result = bindPaged(cache, PaymentRequest(p.id))

        Scaffold(
            topBar = { PaymentInfoTopBar() },
            bottomBar = { PaymentInfoBottomBar() }
        ) { padding ->
            PaymentInfoBody(padding, result)
        }
    }

    // Reads the platform emoji set reflectively; anything unexpected yields an empty set
    @JvmStatic
    fun loadEmojiConsistencySet(): Set<IntArray> {
        return try {
            val result = Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")
                .invoke(null) ?: return emptySet()
            val set = result as Set<*>
            // Every element is checked before the unchecked cast, so a returned non-empty set
            // holds only IntArray values.
            for (item in set) {
                if (item !is IntArray) {
                    return emptySet()
                }
            }
            @Suppress("UNCHECKED_CAST")
            set as Set<IntArray>
        } catch (e: Throwable) {
            emptySet()
        }
    }
}
