package app.storefront3

import app.graphql.type.CurrencyCode

/** The PriceData that PriceAdapter3, PriceAdapter4 read and write (PriceAdapter4 selects no __typename: MoneyV2). */
data class PriceData(
    val __typename: String = "MoneyV2",
    val amount: String,
    val currencyCode: CurrencyCode,
)
