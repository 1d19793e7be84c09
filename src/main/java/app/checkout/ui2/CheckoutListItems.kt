package app.checkout.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The raffle result list's fixed rows around the online winner's section, variant and deadline
 * (CheckoutLazyListContent): the divider after the section, the result status, the payment method and the delivery
 * method, ResultItemFactory's online-win rows (7 to 10) in their order, each as a lazy item's content.
 */
object CheckoutListItems {
    val afterSection = item(ResultItemFactory.placeholderItemThree)
    val beforeMessage = item(ResultItemFactory.winOnlineStatusItem)
    val afterMessage = item(ResultItemFactory.winOnlinePaymentItem)
    val beforePayload = item(ResultItemFactory.deliveryMethodItem)

    /** The row called through its own class (its composable invoke), which LazyListScope.item cannot take as it is. */
    private fun item(row: ResultItemFactory): @Composable LazyItemScope.() -> Unit = { row(this) }
}
