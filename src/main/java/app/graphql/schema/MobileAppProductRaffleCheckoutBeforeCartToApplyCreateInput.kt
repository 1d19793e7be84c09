/*
 * Holds the cart and raffle IDs as one value: equals compares both strings, and hashCode mixes
 * them, so equal inputs always hash alike.
 */
package app.graphql.schema

import app.util.ValueEscaper

class MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput(
  val cartShopifyAPIID: String,
  val productRaffleID: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput) return false
    if (cartShopifyAPIID != other.cartShopifyAPIID) return false
    if (productRaffleID != other.productRaffleID) return false
    return true
  }

  override fun hashCode(): Int {
    var result = cartShopifyAPIID.hashCode()
    // For field hashes 2 and 5 this gives 31 * 2 + 5 = 67, while swapping them gives 31 * 5 + 2 =
    // 160, so field order matters.
    result = 31 * result + productRaffleID.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput(")
      // cartShopifyAPIID is appended unchanged, whereas productRaffleID goes through
      // ValueEscaper.escape first.
      append("cartShopifyAPIID=").append(cartShopifyAPIID)
      append(", ")
      append("productRaffleID=").append(ValueEscaper.escape(productRaffleID))
      append(")")
    }
  }
}
