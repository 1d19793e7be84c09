package app.storefront3

import app.graphql.type.CurrencyCode

/** The CurrencyAmountData that CurrencyAmountAdapter3 reads and writes. */
data class CurrencyAmountData(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
)
