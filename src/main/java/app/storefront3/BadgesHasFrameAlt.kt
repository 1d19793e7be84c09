/*
 * Stores a metafield id and its string value behind MetafieldValue, comparing and hashing on both
 * fields so instances with an identical pair are interchangeable.
 */
package app.storefront3

import fragment.MetafieldValue

data class BadgesHasFrameAlt(
  val id: String,
  override val value: String
) : MetafieldValue {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgesHasFrameAlt) return false
    if (id != other.id) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var h: Int = id.hashCode()
    // The hash combines the fields as 31 times the id hash plus the value hash, following the
    // field order equals uses.
    h = 31*h + value.hashCode()
    return h
  }

  override fun toString(): String = "BadgesHasFrame(id=$id, value=$value)"
}
