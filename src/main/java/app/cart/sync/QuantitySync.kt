package app.cart.sync

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.action.ActionHandler
import app.graphql.fragment.CustomerInfo
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartLinesUpdateMutation
import app.ui5.ErrorMapper
import app.ui5.NetworkClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import schema.CartLineUpdateInput
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The cart page's quantity picker (job 12): the cart line whose quantity is being chosen. It stays the sync's line
 * after [dismiss], which only closes the picker, so an update launched just before the dismiss still finds it.
 */
class QuantityPicker {
    /** The line being edited: the cart, the line and the Storefront context of the cart's documents. */
    class Target(val cartId: String, val lineId: String, val country: CountryCode, val language: LanguageCode)

    var target: Target? by mutableStateOf(null)
        private set
    var isShown: Boolean by mutableStateOf(false)
        private set

    fun open(target: Target) {
        this.target = target
        isShown = true
    }

    fun dismiss() {
        isShown = false
    }
}

/**
 * The cart repository's quantity sync: a line's quantity updates run in [context] (which carries the sync, so the
 * update task finds it) one after another, each on the line that [picker] was last opened for. The cart page reads
 * [version] (bumped after each update, so it asks the Storefront for the cart again) and [message] (a refused change).
 */
class QuantitySync(private val handler: ActionHandler, private val picker: QuantityPicker) :
    AbstractCoroutineContextElement(QuantitySync) {
    companion object Key : CoroutineContext.Key<QuantitySync>

    private val mutex = Mutex()
    val context: CoroutineContext get() = this
    var version: Int by mutableIntStateOf(0)
        private set
    var message: String? by mutableStateOf(null)

    /** Makes the cart page ask for the cart again (after a change made elsewhere, such as a discount code). */
    fun reread() {
        version++
    }

    /** Sets the picked line's quantity (0 removes the line) on the Storefront's cart. */
    suspend fun update(quantity: Int) = mutex.withLock {
        val target = picker.target ?: return@withLock
        val result = NetworkClient.execute(handler.storefrontClient, CartLinesUpdateMutation(target.cartId,
            listOf(CartLineUpdateInput(target.lineId, quantity = Optional.Present(quantity))), target.country, target.language))
        // More than the stock is refused with a user error, not an exception.
        message = result.exception?.let { "数量を変更できませんでした" }
            ?: ErrorMapper.fromErrors(result.data?.cartLinesUpdate?.userErrors?.map { it as? CustomerInfo })?.message
        version++
    }
}
