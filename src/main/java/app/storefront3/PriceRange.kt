package app.storefront3

/**
 * Min and max prices use different types: CurrencyAmountData and CurrencyAmount2.
 */
data class PriceRange(
    override val minVariantPrice: CurrencyAmountData,
    override val maxVariantPrice: CurrencyAmount2,
) : app.storefront3.PriceRange
