package app.storefront3

import app.graphql.type.CurrencyCode

/** The DiscountAmount that DiscountAmountAdapter reads and writes. */
data class DiscountAmount(
    val __typename: String,
    override val amount: String,
    override val currencyCode: CurrencyCode,
) : fragment.Money
