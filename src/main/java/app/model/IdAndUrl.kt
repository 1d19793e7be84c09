package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdAndUrlAdapter reads and writes. */
data class IdAndUrl(
    val id: String,
    val url: Url,
)
