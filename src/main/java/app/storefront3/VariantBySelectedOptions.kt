/*
 * Holds one product variant's id, title, stock flags, product, prices, image and selected options
 * for ProductVariantFragment; only id, availableForSale, quantityAvailable, product and price
 * override it, while quantityAvailable, compareAtPrice and image may be null.
 */
package app.storefront3

import app.fragment.ProductVariantFragment
import app.storefront3.CartLineSelectedOption as VariantBySelectedOptionsSelectedOption
import app.storefront3.Image as VariantImage
import app.storefront3.Price as VariantPrice

internal data class VariantBySelectedOptions(
  val __typename: String,
  override val id: String,
  val title: String,
  override val availableForSale: Boolean,
  override val quantityAvailable: Int?,
  override val product: ProductSummary,
  override val price: VariantPrice,
  val compareAtPrice: CompareAtPrice?,
  val image: VariantImage?,
  val selectedOptions: ArrayList<VariantBySelectedOptionsSelectedOption>,
) : ProductVariantFragment
