/*
 * Holds a product ID and a variant ID as one value: equals compares both strings, and hashCode
 * mixes them, so equal inputs always hash alike.
 */
package app.graphql.schema

class MobileAppProductRestockPushNotificationRequestCreateInput(
  val productShopifyAPIID: String,
  val productVariantShopifyAPIID: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MobileAppProductRestockPushNotificationRequestCreateInput) return false
    if (productShopifyAPIID != other.productShopifyAPIID) return false
    if (productVariantShopifyAPIID != other.productVariantShopifyAPIID) return false
    return true
  }

  override fun hashCode(): Int {
    var result = productShopifyAPIID.hashCode()
    // For field hashes 3 and 4 this gives 31 * 3 + 4 = 97, while swapping them gives 31 * 4 + 3 =
    // 127, so the two IDs cannot be exchanged without changing the hash.
    result = 31 * result + productVariantShopifyAPIID.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("MobileAppProductRestockPushNotificationRequestCreateInput(")
      // Both IDs are appended as they are, with no ValueEscaper step.
      append("productShopifyAPIID=").append(productShopifyAPIID)
      append(", ")
      append("productVariantShopifyAPIID=").append(productVariantShopifyAPIID)
      append(")")
    }
  }
}
