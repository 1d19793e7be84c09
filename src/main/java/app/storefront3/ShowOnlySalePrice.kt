/*
 * Metafield entry with an id and string value, implementing MetafieldValue.
 */
package app.storefront3

import fragment.MetafieldValue as MetafieldString

internal data class ShowOnlySalePrice(
  val id: String,
  override val `value`: String,
) : MetafieldString
