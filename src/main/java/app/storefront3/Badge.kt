/*
 * Holds a badge as an id plus a raw string value; toString labels it Badges.
 */
package app.storefront3

data class Badge(val id: String, val value: String) {
  override fun toString(): String = "Badges(id=$id, value=$value)"
}
