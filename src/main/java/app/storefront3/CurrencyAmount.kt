package app.storefront3

import app.graphql.type.CurrencyCode

/** The CurrencyAmount that CurrencyAmountAdapter reads and writes (the StorefrontMoney fragment). */
data class CurrencyAmount(
    override val currencyCode: CurrencyCode,
    val typename: String,
    override val amount: String,
) : fragment.Money
