package app.storefront3

import io.ktor.http.Url

/** The ItemDetail that ImageAdapter5 reads and writes. */
data class ItemDetail(
    val id: String?,
    val altText: String?,
    val url: Url,
)
