package app.storefront3

import app.graphql.type.CurrencyCode

/** The Price that PriceAdapter, PriceAdapter2, TotalAmountAdapter3 read and write. */
data class Price(
    val currencyCode: CurrencyCode,
    val amount: String,
    val __typename: String,
) {
    val typename: String get() = __typename

    val typeName: String get() = __typename

    /** The same value built under the names other adapters give the __typename field. */
    companion object {
        operator fun invoke(typeName: String, amount: String, currencyCode: CurrencyCode): Price =
            Price(currencyCode = currencyCode, amount = amount, __typename = typeName)
    }
}
