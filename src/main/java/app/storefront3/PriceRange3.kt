/*
 * Wraps a price range's minimum variant price, printed by toString as PriceRange.
 */
package app.storefront3

data class PriceRange3(
  val minVariantPrice: Money2,
) {
  override fun toString(): String = "PriceRange(minVariantPrice=$minVariantPrice)"
}
