package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ObjectIdAdapter reads and writes. */
data class IdOnlyEntry(
    val id: String,
)
