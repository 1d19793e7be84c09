package app.storefront3

import app.graphql.type.CurrencyCode

/** The CurrencyAmount2 that CurrencyAmountAdapter2 reads and writes. */
data class CurrencyAmount2(
    val typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
