/*
 * Guards adding a variant to the cart. When the product has back-in-stock enabled, it scans the
 * current cart lines for the selected variant. If the quantity already in the cart plus the
 * requested quantity would go past the product's maximum, it raises the limit dialog and stops. In
 * every other case it launches fetchVariant in the given scope, which runs the callback when it
 * finishes.
 */
package app.product.ui2

import app.storefront3.CartData2
import app.cart.model.CartLineVariantKey
import app.fragment.ProductVariantFragment
import app.model.LoadedProduct
import androidx.compose.runtime.MutableState as MutableState2
import app.action.ActionHandler as Session
import androidx.compose.runtime.State as ValueHolder
import app.storefront2.ShopifyApiId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun checkBackInStockAction(
  loadedProduct: LoadedProduct,
  cart: ValueHolder<CartData2?>,
  scope: CoroutineScope,
  variant: ProductVariantFragment,
  quantity: Int,
  showLimitDialog: MutableState2<Boolean>,
  cartIdLoader: ValueHolder<suspend () -> Result<ShopifyApiId>?>,
  session: Session,
  callback: () -> Unit,
) {
  val backInStockEnabled = loadedProduct.productDetail.backInStockEnabled
  // With back-in-stock disabled the limit check is skipped entirely; a null cart or summary also
  // skips it, and the add still goes ahead.
  if (backInStockEnabled) {
    val summary = cart.read()?.summary
    if (summary != null) {
      for (line in summary.lines.nodes) {
        // Only variant merchandise can be matched against the selected variant
        val lineVariantId = (line.merchandise as? CartLineVariantKey)?.id?.let { ShopifyApiId(it) }
        val variantId = variant.variantId()
        val matches = lineVariantId != null && lineVariantId.raw == variantId
        // For example, a cart line holding 4, a request for 2 and a maximum of 5 gives 6 > 5, so
        // the dialog shows; a total equal to the maximum passes.
        if (matches && line.quantity + quantity > loadedProduct.productDetail.maxQuantity) {
          showLimitDialog.value = true
          return
        }
      }
    }
  }

  // The requested quantity is not passed on, so fetchVariant only receives the loader, session,
  // variant and callback.
  scope.launch {
    fetchVariant(cartIdLoader, session, variant, callback)
  }
}
