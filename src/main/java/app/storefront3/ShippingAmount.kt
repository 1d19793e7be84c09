package app.storefront3

import app.graphql.type.CurrencyCode

/** The ShippingAmount that ShippingAmountAdapter reads and writes. */
data class ShippingAmount(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
