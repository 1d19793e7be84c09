package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyOutputData that MoneyOutputAdapter reads and writes. */
data class MoneyOutputData(
    val currencyCode: CurrencyCode,
    val typename: String,
    val amount: String,
)
