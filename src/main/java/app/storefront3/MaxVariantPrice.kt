/*
 * Implements the Money fragment for a price range's maximum variant price, holding the amount as a
 * string, the currency code and the GraphQL __typename. All three fields take part in equality and
 * in the hash, folded in __typename, amount, currencyCode order.
 */
package app.storefront3

import app.graphql.type.CurrencyCode
import fragment.Money

data class MaxVariantPrice(
  override val currencyCode: CurrencyCode,
  val __typename: String,
  override val amount: String
) : Money {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaxVariantPrice) return false
    if (__typename != other.__typename) return false
    if (amount != other.amount) return false
    if (currencyCode != other.currencyCode) return false
    return true
  }

  override fun hashCode(): Int {
    var h: Int = __typename.hashCode()
    h = 31*h + amount.hashCode()
    h = 31*h + currencyCode.hashCode()
    return h
  }

  override fun toString(): String = "MaxVariantPrice(__typename=${__typename}, amount=$amount, currencyCode=$currencyCode)"
}
