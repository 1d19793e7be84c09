package app.storefront3

import app.graphql.type.CurrencyCode

/** The CurrencyAmount that CurrencyAmountAdapter reads and writes. */
data class CurrencyAmount(
    val currencyCode: CurrencyCode,
    val typename: String,
    val amount: String,
)
