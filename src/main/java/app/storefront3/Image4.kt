/*
 * Holds an image with an optional id and a Ktor Url, and prints itself as Image.
 */
package app.storefront3

import io.ktor.http.Url as E_2

data class Image4(val id: String?, val url: E_2) {
  override fun toString(): String = "Image(id=$id, url=$url)"
}
