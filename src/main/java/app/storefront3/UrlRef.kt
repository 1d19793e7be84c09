package app.storefront3

import io.ktor.http.Url

/** The UrlRef that UrlRefAdapter reads and writes. */
data class UrlRef(
    val id: String?,
    val url: Url,
)
