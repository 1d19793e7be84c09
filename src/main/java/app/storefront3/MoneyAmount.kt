package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyAmount that MoneyAdapter10, MoneyAmountAdapter read and write. */
data class MoneyAmount(
    val currencyCode: CurrencyCode,
    val typename: String,
    val amount: String,
) {
    val __typename: String get() = typename
}
