/*
 * Holds a metafield's id and string value as a MetafieldValue, with equality and hashing that both
 * depend on the pair, so matching id and value means equal objects.
 */
package app.storefront3

import fragment.MetafieldValue

data class BadgesHasFrame3(
  val id: String,
  override val value: String
) : MetafieldValue {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgesHasFrame3) return false
    if (id != other.id) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var h: Int = id.hashCode()
    // The hash folds the fields in id-then-value order as 31·idHash + valueHash, the same order
    // equals checks them.
    h = 31*h + value.hashCode()
    return h
  }

  override fun toString(): String = "BadgesHasFrame(id=$id, value=$value)"
}
