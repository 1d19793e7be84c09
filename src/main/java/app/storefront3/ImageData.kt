package app.storefront3

import io.ktor.http.Url

/** The ImageData that ImageUrlAdapter reads and writes. */
data class ImageData(
    val id: String?,
    val url: Url,
)
