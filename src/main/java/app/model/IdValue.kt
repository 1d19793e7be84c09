package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdValueAdapter reads and writes. */
data class IdValue(
    val id: String,
)
