/*
 * Builds a callback that ignores the cart id it receives and launches delayedCallback in the given
 * scope. Each call therefore runs the current onSuccess value in a new coroutine.
 */
package app.product.ui2

import app.fragment.ProductVariantFragment
import app.action.ActionHandler as Session
import androidx.compose.runtime.State as ValueHolder
import app.storefront2.ShopifyApiId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchOnSuccess(
  scope: CoroutineScope,
  session: Session,
  variant: ProductVariantFragment,
  quantity: Int,
  onSuccess: ValueHolder<() -> Unit>,
): (ShopifyApiId) -> Unit = {
  scope.launch {
    delayedCallback(session, variant, quantity, onSuccess)
  }
}
