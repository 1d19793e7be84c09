package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdAdapter4 reads and writes. */
data class IdOnly(
    val id: String,
)
