/*
 * Wraps one resourcePageBlockID string for adding a favorite block; instances are equal, and hash
 * alike, exactly when the IDs match.
 */
package app.graphql.schema

import app.util.ValueEscaper

class MobileAppCustomerFavoriteResourcePageBlockAddInput(
  val resourcePageBlockID: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MobileAppCustomerFavoriteResourcePageBlockAddInput) return false
    if (resourcePageBlockID != other.resourcePageBlockID) return false
    return true
  }

  override fun hashCode(): Int {
    var result = resourcePageBlockID.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("MobileAppCustomerFavoriteResourcePageBlockAddInput(")
      // The ID goes through ValueEscaper.escape before it is appended, so the printed form may
      // differ from the raw string held in the field.
      append("resourcePageBlockID=").append(ValueEscaper.escape(resourcePageBlockID))
      append(")")
    }
  }
}
