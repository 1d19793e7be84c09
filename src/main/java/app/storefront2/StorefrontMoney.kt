package app.storefront2

import app.model.CurrencyCode

data class StorefrontMoney(
    val amount: String,
    val currencyCode: CurrencyCode,
)
