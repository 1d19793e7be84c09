package app.storefront3

/**
 * amount is kept as a String, not a number; parse it before arithmetic.
 */
data class CompareAtPrice(
    val __typename: String,
    override val amount: String,
    override val currencyCode: type.CurrencyCode,
) : fragment.Money
