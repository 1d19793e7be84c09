package app.storefront3

import io.ktor.http.Url
import fragment.ImageUrl

/**
 * Only url is guaranteed. id, width and height may each be null.
 */
data class FeaturedImage2(
  val id: String?, override val url: Url, val width: Int?, val height: Int?,
) : ImageUrl {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String = "FeaturedImage(id=$id, url=$url, width=$width, height=$height)"
}
