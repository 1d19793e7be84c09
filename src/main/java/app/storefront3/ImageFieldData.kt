package app.storefront3

import io.ktor.http.Url

/** The ImageFieldData that ImageFieldAdapter reads and writes. */
data class ImageFieldData(
    val id: String?,
    val url: Url,
)
