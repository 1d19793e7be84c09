/*
 * Bounds a price range with a minimum and a maximum variant amount.
 */
package app.storefront3

data class CompareAtPriceRange(
    val minVariantPrice: CurrencyAmountLegacy,
    val maxVariantPrice: CurrencyAmount,
)
