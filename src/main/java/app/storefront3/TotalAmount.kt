package app.storefront3

import app.graphql.type.CurrencyCode

/** The TotalAmount that TotalAmountAdapter reads and writes. */
data class TotalAmount(
    val currencyCode: CurrencyCode,
    val typename: String,
    val amount: String,
)
