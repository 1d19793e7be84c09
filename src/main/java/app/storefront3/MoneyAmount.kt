package app.storefront3

import app.graphql.type.CurrencyCode

/** The MoneyAmount that MoneyAdapter10, MoneyAmountAdapter read and write. */
data class MoneyAmount(
    override val currencyCode: CurrencyCode,
    val typename: String,
    override val amount: String,
) : fragment.Money {
    val __typename: String get() = typename

    /** The same value built under the names other adapters give the __typename field. */
    companion object {
        operator fun invoke(__typename: String, amount: String, currencyCode: CurrencyCode): MoneyAmount =
            MoneyAmount(currencyCode = currencyCode, typename = __typename, amount = amount)
    }
}
