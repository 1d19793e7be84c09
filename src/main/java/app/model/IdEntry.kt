package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdAdapter reads and writes. */
data class IdEntry(
    val id: String,
)
