package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that NamedItemAdapter reads and writes. */
data class NamedItem(
    val id: String,
    val name: String,
)
