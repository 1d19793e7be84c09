/*
 * Holds a minimum variant price as an amount string, a currency code and the GraphQL type name,
 * for use wherever the imported Money fragment type is expected.
 */
package app.storefront3

import app.graphql.type.CurrencyCode
import fragment.Money as MinVariantPriceRef

data class MinVariantPrice2(
  override val currencyCode: CurrencyCode, val __typename: String, override val amount: String,
) : MinVariantPriceRef {
  // Hashed and printed in the order __typename, amount, currencyCode.
  override fun hashCode(): Int = (__typename.hashCode() * 31 + amount.hashCode()) * 31 + currencyCode.hashCode()

  /**
   * hashCode reads the same three properties the data-class equals compares, so equal values still
   * hash alike.
   */
  override fun toString(): String = "MinVariantPrice(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"
}
