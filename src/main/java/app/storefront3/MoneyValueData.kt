package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyValueData that MoneyValueAdapter reads and writes. */
data class MoneyValueData(
    val currencyCode: CurrencyCode,
    val typename: String,
    val amount: String,
)
