package app.storefront3

import app.graphql.type.CurrencyCode

/** The PriceData that PriceAdapter3, PriceAdapter4 read and write. */
data class PriceData(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
