package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that UrlOnlyAdapter reads and writes. */
data class UrlOnly(
    val url: Url,
)
