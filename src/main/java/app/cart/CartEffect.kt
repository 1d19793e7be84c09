package app.cart

import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.cache.CacheStorage
import app.graphql.type.CountryCode
import app.storefront3.CartQuery
import kotlinx.coroutines.CoroutineScope

/**
 * The cart page's effect on each answer of its cart (ComposeScreenLambda kind 1): [quantity] follows the cart's item
 * count (0 while there is no cart).
 */
class CartEffect(
    private val handler: ActionHandler,
    private val cart: CacheStorage,
    private val country: CountryCode,
    private val quantity: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        quantity.value = (cart.read() as? CartQuery.Data)?.cart?.totalQuantity ?: 0
    }
}
