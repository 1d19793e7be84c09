package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyV2 that MoneyV2Adapter, MoneyV2Adapter2, MoneyV2Adapter5 read and write. */
data class MoneyV2(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
) {
    val typename: String get() = __typename
}
