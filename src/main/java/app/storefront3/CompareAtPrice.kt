/*
 * Carries an amount string and a currency code through fragment.Money.
 */
package app.storefront3

import app.graphql.type.CurrencyCode

data class CompareAtPrice(
    val __typename: String,
    override val amount: String,
    override val currencyCode: CurrencyCode,
) : fragment.Money
