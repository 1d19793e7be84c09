/*
 * Holds the minimum and maximum variant prices of a range.
 */
package app.storefront3

data class PriceRange(
    val minVariantPrice: CurrencyAmountData,
    val maxVariantPrice: CurrencyAmount2,
)
