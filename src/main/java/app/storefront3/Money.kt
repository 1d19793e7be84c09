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

    /** The same value built under the names other adapters give the __typename field. */
    companion object {
        operator fun invoke(__typename: String, amount: String, currencyCode: CurrencyCode): Money =
            Money(currencyCode = currencyCode, typename = __typename, amount = amount)

        operator fun invoke(typeName: String, currencyCode: CurrencyCode, amount: String): Money =
            Money(currencyCode = currencyCode, typename = typeName, amount = amount)
    }
}
