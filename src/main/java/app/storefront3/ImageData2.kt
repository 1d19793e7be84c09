package app.storefront3

import io.ktor.http.Url

/** The ImageData2 that ImageAdapter3 reads and writes. */
data class ImageData2(
    val id: String?,
    val url: Url,
)
