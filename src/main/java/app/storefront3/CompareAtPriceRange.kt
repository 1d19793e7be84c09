package app.storefront3

/**
 * Min and max use different types: CurrencyAmountLegacy and CurrencyAmount.
 */
data class CompareAtPriceRange(
    override val minVariantPrice: CurrencyAmountLegacy,
    override val maxVariantPrice: CurrencyAmount,
) : app.storefront3.CompareAtPriceRange
