/*
 * Pairs the highest and lowest variant prices; toString labels the pair PriceRange.
 */
package app.storefront3

data class PriceRange2(val maxVariantPrice: VariantPriceMax, val minVariantPrice: VariantPriceMin) {
  override fun toString(): String = "PriceRange(maxVariantPrice=$maxVariantPrice, minVariantPrice=$minVariantPrice)"
}
