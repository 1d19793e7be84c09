package fragment

import app.graphql.type.CurrencyCode

/** The StorefrontMoney fragment on MoneyV2: `amount currencyCode`. */
interface Money {
    val amount: String
    val currencyCode: CurrencyCode
}
