package app.storefront3

/**
 * Printed with the same name as PriceRange4, so log lines don't tell them apart.
 */
data class PriceRangeV2(
  val maxVariantPrice: MaxVariantPriceV2, val minVariantPrice: MinVariantPriceV2,
) {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String = "PriceRange(maxVariantPrice=$maxVariantPrice, minVariantPrice=$minVariantPrice)"
}
