package app.storefront3

import io.ktor.http.Url

/** The MediaImageData that MediaImageAdapter reads and writes. */
data class MediaImageData(
    val id: String?,
    val url: Url,
)
