/*
 * Wraps one couponTicketID string with value semantics: instances are equal, and hash alike,
 * exactly when their couponTicketID strings match.
 */
package app.graphql.schema

import app.util.ValueEscaper

class UseShopifyMobileAppCouponTicketInput(
  val couponTicketID: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UseShopifyMobileAppCouponTicketInput) return false
    if (couponTicketID != other.couponTicketID) return false
    return true
  }

  override fun hashCode(): Int {
    var result = couponTicketID.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("UseShopifyMobileAppCouponTicketInput(")
      // The ID goes through ValueEscaper.escape before it is appended, so the printed form may
      // differ from the raw string.
      append("couponTicketID=").append(ValueEscaper.escape(couponTicketID))
      append(")")
    }
  }
}
