/*
 * Wraps one shopifyProductID string with value semantics: instances are equal, and hash alike,
 * exactly when their shopifyProductID strings match.
 */
package app.graphql.schema

import app.util.ValueEscaper

class AddShopifyCustomerFavoriteProductInput(
  val shopifyProductID: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddShopifyCustomerFavoriteProductInput) return false
    if (shopifyProductID != other.shopifyProductID) return false
    return true
  }

  override fun hashCode(): Int {
    var result = shopifyProductID.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("AddShopifyCustomerFavoriteProductInput(")
      // The ID goes through ValueEscaper.escape before it is appended, so the printed form may
      // differ from the raw string.
      append("shopifyProductID=").append(ValueEscaper.escape(shopifyProductID))
      append(")")
    }
  }
}
