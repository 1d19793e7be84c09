package app.storefront3

import io.ktor.http.Url

/** The PreviewData that PreviewUrlAdapter reads and writes. */
data class PreviewData(
    val id: String?,
    val url: Url,
)
