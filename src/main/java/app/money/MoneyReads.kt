package app.money

import app.storefront3.Money
import app.storefront3.Price
import app.util.ParsedMoney

/** A variant's price as the variant list reads it. */
fun Price.toMoney(): ParsedMoney = ParsedMoney(amount, ParsedMoney.Currency(currencyCode.rawValue))

/** A variant's compare-at price as the variant list reads it. */
fun Money.toMoney(): ParsedMoney = ParsedMoney(amount, ParsedMoney.Currency(currencyCode.rawValue))
