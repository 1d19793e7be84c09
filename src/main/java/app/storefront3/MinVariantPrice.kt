/*
 * Money value that implements the imported money fragment through currencyCode and amount, plus a
 * typename. amount stays a String, so "10.0" and "10.00" are unequal. A companion invoke accepts
 * the fields in GraphQL order.
 */
package app.storefront3

import app.graphql.type.CurrencyCode
import fragment.Money as MoneyFields

class MinVariantPrice(
  override val currencyCode: CurrencyCode,
  val typename: String,
  override val amount: String,
) : MoneyFields {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MinVariantPrice) return false

    if (typename != other.typename) return false
    if (amount != other.amount) return false
    if (currencyCode != other.currencyCode) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + currencyCode.hashCode()
    return result
  }

  override fun toString() = "MinVariantPrice(__typename=$typename, amount=$amount, currencyCode=$currencyCode)"

  /**
   * Exposes typename under the GraphQL field name for callers that expect __typename.
   */
  val __typename: String get() = typename

  companion object {
    /**
     * The parameter types differ in order from the constructor (String, String, CurrencyCode
     * versus CurrencyCode, String, String), so overload resolution keeps positional calls
     * unambiguous.
     */
    operator fun invoke(__typename: String, amount: String, currencyCode: CurrencyCode): MinVariantPrice =
      MinVariantPrice(currencyCode = currencyCode, typename = __typename, amount = amount)
  }
}
