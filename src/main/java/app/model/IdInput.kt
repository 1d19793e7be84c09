package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdInputAdapter reads and writes. */
data class IdInput(
    val id: String,
)
