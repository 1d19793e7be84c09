/*
 * Invokes whatever callback the state holder has at call time; the session, variant and quantity
 * are not read.
 */
package app.product.ui2

import app.fragment.ProductVariantFragment
import app.action.ActionHandler as Session
import androidx.compose.runtime.State as ValueHolder

suspend fun delayedCallback(
  session: Session,
  variant: ProductVariantFragment,
  quantity: Int,
  callback: ValueHolder<() -> Unit>,
) {
  callback.value()
}
