package app.storefront3

import io.ktor.http.Url

/** The Image that ImageAdapter6 reads and writes. */
data class Image(
    val id: String?,
    val url: Url,
)
