package app.storefront2

import app.graphql.type.CurrencyCode

data class StorefrontMoney(
    val amount: String,
    val currencyCode: CurrencyCode,
)
