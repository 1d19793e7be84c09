package app.storefront3

import fragment.MetafieldValue as BadgeValue

/**
 * Equality checks id as well as value, so matching values with different ids differ.
 */
data class BadgesHasFrame4(val id: String, override val value: String) : BadgeValue {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String = "BadgesHasFrame(id=$id, value=$value)"
}
