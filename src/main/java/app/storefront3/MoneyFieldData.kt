package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyFieldData that MoneyFieldAdapter reads and writes. */
data class MoneyFieldData(
    val currencyCode: CurrencyCode,
    val typename: String,
    val amount: String,
)
