package app.storefront3

import io.ktor.http.Url

/** The LinkData that LinkAdapter reads and writes. */
data class LinkData(
    val id: String?,
    val url: Url,
)
