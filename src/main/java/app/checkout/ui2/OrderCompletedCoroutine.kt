package app.checkout.ui2

import app.action.ActionHandler
import app.cache.CacheStorage
import app.constants.Constants
import app.model.CheckoutSession
import app.state.ItemHolder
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

    override suspend fun invoke(p1: CoroutineScope) {
        // Assumes the state already holds a CheckoutSession; any other state throws
        // ClassCastException before the reference is checked.
        val sessionValue = (state as ItemHolder<*>).data as CheckoutSession
        // Without a reference, the completed event is never touched.
        if (sessionValue.current.value.content.reference != null) {
            completedEvent.orderDetails.id
            Constants.value
        }
    }
}
