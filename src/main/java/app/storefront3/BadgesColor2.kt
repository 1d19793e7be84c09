/*
 * Carries one metafield's id and string value through the MetafieldValue interface, imported here
 * as ColorValue, so two instances are equal only when both id and value match.
 */
package app.storefront3

import fragment.MetafieldValue as ColorValue

data class BadgesColor2(
  val id: String,
  override val value: String
) : ColorValue {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgesColor2) return false
    if (id != other.id) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var h: Int = id.hashCode()
    // The hash is 31 times the id hash plus the value hash; an id hash of 1 and a value hash of 2
    // give 33.
    h = 31*h + value.hashCode()
    return h
  }

  override fun toString(): String = "BadgesColor(id=$id, value=$value)"
}
