/*
 * Image value with an optional id and alt text and a required URL. All three fields take part in
 * equality and hashing.
 */
package app.storefront3

import io.ktor.http.Url

class Image3(
  val id: String?,
  val altText: String?,
  val url: Url,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Image3) return false

    if (id != other.id) return false
    if (altText != other.altText) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    // With a null id, the hash seed is 0 instead of the id's hash.
    var result = id?.hashCode() ?: 0
    result = 31 * result + (altText?.hashCode() ?: 0)
    result = 31 * result + url.hashCode()
    return result
  }

  override fun toString() = "Image(id=$id, altText=$altText, url=$url)"
}
