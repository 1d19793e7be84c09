/*
 * Pairs an optional ShopifyApiId with an image URL for the ImageUrl fragment.
 */
package app.storefront3

import app.storefront2.ShopifyApiId
import fragment.ImageUrl as ImageFragment

data class Image5(
  val id: ShopifyApiId?,
  override val url: oc.E_2,
) : ImageFragment {
  override fun toString(): String = "Image(id=$id, url=$url)"
}
