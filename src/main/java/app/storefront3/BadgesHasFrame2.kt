/*
 * Holds an id and a value string, and supplies the imported metafield interface's value property.
 * Equality and hashing use both fields, so two instances with the same pair act as the same map
 * key.
 */
package app.storefront3

import fragment.MetafieldValue as BadgesHasFrameFields

class BadgesHasFrame2(
  val id: String,
  override val value: String,
) : BadgesHasFrameFields {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgesHasFrame2) return false

    if (id != other.id) return false
    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString() = "BadgesHasFrame(id=$id, value=$value)"
}
