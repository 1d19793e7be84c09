package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdUrlAdapter, IdUrlAdapter2 read and write. */
data class IdUrl(
    val id: String,
    val url: Url,
)
