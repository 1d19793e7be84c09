package app.storefront3

import app.graphql.type.CurrencyCode

/** The Money that MoneyAdapter, MoneyAdapter2, MoneyAdapter3, MoneyAdapter4, MoneyAdapter5, MoneyAdapter6, MoneyAdapter7 read and write. */
data class Money(
    val currencyCode: CurrencyCode,
    val typename: String,
    val amount: String,
) {
    val __typename: String get() = typename

    val typeName: String get() = typename
}
