package app.storefront3

import app.graphql.type.CurrencyCode

/** The SubtotalAmount that MoneyAdapter8, SubtotalAmountAdapter2 read and write. */
data class SubtotalAmount(
    val __typename: String,
    val amount: String,
    val currencyCode: CurrencyCode,
) {
    val typeName: String get() = __typename

    /** The same value built under the names other adapters give the __typename field. */
    companion object {
        operator fun invoke(typeName: String, currencyCode: CurrencyCode, amount: String): SubtotalAmount =
            SubtotalAmount(__typename = typeName, amount = amount, currencyCode = currencyCode)
    }
}
