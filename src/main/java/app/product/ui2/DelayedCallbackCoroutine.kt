package app.product.ui2

import app.fragment.ProductVariantFragment
import app.session.Session
import app.state.ValueHolder

suspend fun delayedCallback(
  session: Session,
  variant: ProductVariantFragment,
  quantity: Int,
  callback: ValueHolder<() -> Unit>,
) {
  // Runs whichever callback the holder contains when this is called.
  callback.value()
}
