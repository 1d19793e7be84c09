package app.util

import fragment.Money

/** A Storefront money value as the app reads it: the decimal amount as the API sends it, and its currency. */
data class ParsedMoney(val amount: String, val currency: Currency) {
    /** A currency by its ISO 4217 code. */
    data class Currency(val code: String)
}

/** Reads a StorefrontMoney (`amount currencyCode`). */
fun toMoney(money: Money): ParsedMoney = ParsedMoney(money.amount, ParsedMoney.Currency(money.currencyCode.rawValue))

/** The same reading under the name that the checkout's event processor calls. */
object PriceFormatter {
    fun parse(money: Money): ParsedMoney = toMoney(money)

    /** The same reading under the name that the cart's view event (app.cart.CartPriceLoader) calls. */
    fun toPrice(money: Money): ParsedMoney = toMoney(money)
}
