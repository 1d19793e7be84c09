/*
 * Resolves the cart id, then runs an add-cart-line mutation on the session's cart client. After
 * that it logs an add-to-cart analytics event built from the variant's id, product details and
 * price, and finally calls onComplete.
 */
package app.product.ui2

import app.analytics.events.AddToCartItemEvent as AddToCartEvent
import app.cart.data.AddCartLineMutation
import app.money.toMoney
import app.fragment.ProductVariantFragment
import app.ui5.NetworkClient.execute as executeMutation
import app.action.ActionHandler as Session
import androidx.compose.runtime.State as ValueHolder
import app.storefront2.ShopifyApiId

suspend fun fetchVariant(
  cartIdLoader: ValueHolder<suspend () -> Result<ShopifyApiId>?>,
  session: Session,
  variant: ProductVariantFragment,
  onComplete: () -> Unit,
) {
  // A missing loader returns silently, and so does a failed result on the next line: no mutation,
  // no event and no onComplete.
  val result = cartIdLoader.value() ?: return
  val cartId = result.getOrElse { return }

  executeMutation(
    session.cartRepository.client,
    AddCartLineMutation(cartId.raw, null),
  )
  session.analytics.log(
    AddToCartEvent(
      variant.variantId(),
      variant.product().title,
      variant.product().vendor(),
      variant.product().productType(),
      variant.price().toMoney().amount.toDouble(),
      variant.price().toMoney().currency.code,
    ),
  )
  onComplete()
}
