package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that UrlAdapter2 reads and writes. */
data class UrlHolder(
    val url: Url,
)
