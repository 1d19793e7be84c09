package app.storefront3

import app.graphql.type.CurrencyCode

/** The Money2 that MoneyAdapter9 reads and writes. */
data class Money2(
    val typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
