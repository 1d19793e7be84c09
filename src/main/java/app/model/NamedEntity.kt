package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that NamedEntityAdapter reads and writes. */
data class NamedEntity(
    val id: String,
    val name: String,
)
