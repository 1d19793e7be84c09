package app.storefront3

import app.graphql.type.CurrencyCode

/** The Price that PriceAdapter, PriceAdapter2, TotalAmountAdapter3 read and write. */
data class Price(
    val __typename: String? = null,
    val amount: String,
    val currencyCode: CurrencyCode,
    val typename: String? = null,
    val typeName: String? = null,
)
