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
}
