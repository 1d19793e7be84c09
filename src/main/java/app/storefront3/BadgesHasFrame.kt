/*
 * Metafield result holding an id and a string value.
 */
package app.storefront3

import fragment.MetafieldValue

internal data class BadgesHasFrame(
  val id: String,
  override val `value`: String,
) : MetafieldValue
