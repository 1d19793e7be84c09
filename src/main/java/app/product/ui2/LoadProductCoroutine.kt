/*
 * A thin suspend wrapper over addProductToCart. It swaps the variant fragment for its variant id
 * and passes the other arguments through in the same order. Its return type is whatever
 * addProductToCart returns.
 */
package app.product.ui2

import app.cart.CartContext
import app.cart.CartOptions
import app.cart.usecase.addProductToCart
import app.fragment.ProductVariantFragment
import app.action.ActionHandler as Session
import app.storefront2.StorefrontCustomerAccessToken

internal suspend fun loadProduct(
  session: Session,
  variant: ProductVariantFragment,
  lineId: String,
  quantity: Int,
  customerAccessToken: StorefrontCustomerAccessToken,
  note: String,
  options: CartOptions,
  context: CartContext,
) = addProductToCart(
  session,
  variant.variantId(),
  lineId,
  quantity,
  customerAccessToken,
  note,
  options,
  context,
)
