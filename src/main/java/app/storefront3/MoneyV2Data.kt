package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyV2Data that MoneyV2Adapter4 reads and writes. */
data class MoneyV2Data(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
