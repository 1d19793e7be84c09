package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyV22 that MoneyV2Adapter3 reads and writes. */
data class MoneyV22(
    val typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
