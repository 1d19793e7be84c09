package app.storefront3

import app.graphql.type.CurrencyCode

/** The TotalAmount2 that TotalAmountAdapter2 reads and writes. */
data class TotalAmount2(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
