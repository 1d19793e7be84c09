/*
 * Pairs an id with a string value that overrides Metafield's value, and prints itself as Badges.
 */
package app.storefront3

import fragment.MetafieldValue as Metafield

data class BadgesMetafield(val id: String, override val value: String) : Metafield {
  override fun toString(): String = "Badges(id=$id, value=$value)"
}
