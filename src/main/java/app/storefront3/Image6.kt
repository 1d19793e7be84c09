package app.storefront3

import io.ktor.http.Url

/** The Image6 that ImageAdapter4 reads and writes. */
data class Image6(
    val id: String?,
    val url: Url,
)
