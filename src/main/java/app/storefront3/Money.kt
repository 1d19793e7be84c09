package app.storefront3

import app.graphql.type.CurrencyCode

/** The Money that MoneyAdapter, MoneyAdapter2, MoneyAdapter3, MoneyAdapter4, MoneyAdapter5, MoneyAdapter6, MoneyAdapter7 read and write. */
data class Money(
    val typename: String? = null,
    val amount: String?,
    val currencyCode: CurrencyCode?,
    val __typename: String? = null,
    val typeName: String? = null,
)
