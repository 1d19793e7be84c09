package app.storefront3

import app.graphql.type.CurrencyCode

/** The PriceAmount2 that PriceAmountAdapter reads and writes. */
data class PriceAmount2(
    val currencyCode: CurrencyCode,
    val typename: String,
    val amount: String,
)
