package app.storefront3

/**
 * The maximum and minimum use different money types, MoneyAmount and DiscountAmount.
 */
data class PriceRange4(
  val maxVariantPrice: MoneyAmount, val minVariantPrice: DiscountAmount,
) {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String = "PriceRange(maxVariantPrice=$maxVariantPrice, minVariantPrice=$minVariantPrice)"
}
