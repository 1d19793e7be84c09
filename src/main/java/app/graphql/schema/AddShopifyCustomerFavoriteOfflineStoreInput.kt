/*
 * Wraps one offlineStoreID string with value semantics: two instances are equal, and hash alike,
 * exactly when their offlineStoreID strings match.
 */
package app.graphql.schema

import app.util.ValueEscaper

class AddShopifyCustomerFavoriteOfflineStoreInput(
  val offlineStoreID: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddShopifyCustomerFavoriteOfflineStoreInput) return false
    if (offlineStoreID != other.offlineStoreID) return false
    return true
  }

  override fun hashCode(): Int {
    var result = offlineStoreID.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("AddShopifyCustomerFavoriteOfflineStoreInput(")
      // The ID goes through ValueEscaper.escape before it is appended, so the printed form may
      // differ from the raw string.
      append("offlineStoreID=").append(ValueEscaper.escape(offlineStoreID))
      append(")")
    }
  }
}
