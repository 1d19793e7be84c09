/*
 * Holds an image's optional id and its Url; equals compares id and url, while the hash mixes the
 * id hash, 0 when null, with the hash of url.value.
 */
package app.storefront3

import io.ktor.http.Url
import oc.value

data class FeaturedImage(
  val id: String?,
  val url: Url
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeaturedImage) return false
    if (id != other.id) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var h: Int = (id?.hashCode() ?: 0)
    h = 31*h + url.value.hashCode()
    return h
  }
}
