/*
 * Describes one image source for the ImageSource fragment: its URL, pixel width and height, format
 * and MIME type. Every field takes part in equality, and the hash folds them in url, format,
 * width, height, mimeType order.
 */
package app.storefront3

import app.graphql.fragment.ImageSource

data class Source(
  override val url: String,
  val width: Int,
  val height: Int,
  val format: String,
  val mimeType: String
) : ImageSource {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Source) return false
    if (url != other.url) return false
    if (format != other.format) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (mimeType != other.mimeType) return false
    return true
  }

  override fun hashCode(): Int {
    var h: Int = url.hashCode()
    h = 31*h + format.hashCode()
    // Int fields are added directly without calling hashCode, since an Int hashes to itself.
    h = 31*h + width
    h = 31*h + height
    h = 31*h + mimeType.hashCode()
    return h
  }

  override fun toString(): String = "Source(url=$url, format=$format, width=$width, height=$height, mimeType=$mimeType)"
}
