package app.storefront2

import app.graphql.type.CurrencyCode

data class StorefrontMoney(
    val amount: String,
    val currencyCode: CurrencyCode,
)

/** A price as the product page shows it: with the currency's symbol (¥6,900), else its amount and code (6,900 JPY). */
fun formatPrice(money: app.util.ParsedMoney, useCurrencySymbol: Boolean): String =
    if (useCurrencySymbol) app.util.formatPrice(app.util.parsePrice(money.amount), money.currency.code)
    else java.text.NumberFormat.getNumberInstance().format(app.util.parsePrice(money.amount)) + " " + money.currency.code
