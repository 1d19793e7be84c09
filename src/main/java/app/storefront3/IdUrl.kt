package app.storefront3

import io.ktor.http.Url

/** The IdUrl that IdUrlAdapter2 reads and writes. */
data class IdUrl(
    val id: String?,
    val url: Url,
)
