/*
 * Holds a condition ID and an enabled flag as one value: equals compares both fields, and hashCode
 * mixes them, so equal inputs always hash alike.
 */
package app.graphql.schema

import app.util.ValueEscaper

class UpdateShopifySegmentCustomerInterestConditionInput(
  val segmentCustomerInterestConditionID: String,
  val isEnabled: Boolean,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateShopifySegmentCustomerInterestConditionInput) return false
    if (segmentCustomerInterestConditionID != other.segmentCustomerInterestConditionID) return false
    if (isEnabled != other.isEnabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = segmentCustomerInterestConditionID.hashCode()
    // Boolean.hashCode gives 1231 for true and 1237 for false, so for an ID hash of 1 the result
    // is 31 + 1231 = 1262 when enabled and 31 + 1237 = 1268 when disabled.
    result = 31 * result + isEnabled.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("UpdateShopifySegmentCustomerInterestConditionInput(")
      // Only the ID goes through ValueEscaper.escape; the flag below is appended directly as true
      // or false.
      append("segmentCustomerInterestConditionID=").append(ValueEscaper.escape(segmentCustomerInterestConditionID))
      append(", ")
      append("isEnabled=").append(isEnabled)
      append(")")
    }
  }
}
