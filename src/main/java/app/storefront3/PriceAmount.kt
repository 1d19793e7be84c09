package app.storefront3

import app.graphql.type.CurrencyCode

/** The PriceAmount that PriceAmountAdapter2 reads and writes. */
data class PriceAmount(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
