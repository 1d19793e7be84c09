package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyV2 that MoneyV2Adapter, MoneyV2Adapter2, MoneyV2Adapter5 read and write. */
data class MoneyV2(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
) {
    val typename: String get() = __typename

    /** The same value built under the names other adapters give the __typename field. */
    companion object {
        operator fun invoke(typename: String, currencyCode: CurrencyCode, amount: String): MoneyV2 =
            MoneyV2(__typename = typename, amount = amount, currencyCode = currencyCode)
    }
}
