package app.checkout.ui2

import app.action.ActionHandler
import app.state.UiState as CacheStorage
import app.constants.Constants
import app.model.CheckoutSession
import app.state.ItemHolder
import app.storefront3.CartDetails
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine run after a completed checkout; reads the order id when the session holds the needed data.
 */
class OrderCompletedCoroutine(
    private val state: CacheStorage,
    private val onAction: ActionHandler,
    private val completedEvent: CheckoutCompletedEvent,
    private val orderId: String,
    private val total: Double?
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form's constructor (the checkout processor's raffle branch): its last argument is the unused continuation. */
    constructor(state: CacheStorage, onAction: ActionHandler, completedEvent: CheckoutCompletedEvent, orderId: String, total: Double?,
                completion: Continuation<Unit>?) : this(state, onAction, completedEvent, orderId, total)

    /**
     * The checkout processor's form-1 shape (a cart's checkout with two ids, [entryId] and [token]): it carries no
     * raffle result, so the coroutine finds no reference to read.
     */
    constructor(entryId: String, token: String, onAction: ActionHandler, completedEvent: CheckoutCompletedEvent, cart: CartDetails,
                completion: Continuation<Unit>?) : this(ItemHolder(CheckoutSession(null)), onAction, completedEvent, token, null)

    override suspend fun invoke(p1: CoroutineScope) {
        // Assumes the state already holds a CheckoutSession; any other state throws
        // ClassCastException before the reference is checked.
        val sessionValue = (state as ItemHolder<*>).data as CheckoutSession
        // Without a reference, the completed event is never touched.
        if (sessionValue.result != null) {
            completedEvent.orderDetails.id
            Constants.value
        }
    }
}
