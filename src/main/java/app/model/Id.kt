package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdAdapter2 reads and writes. */
data class Id(
    val id: String,
)
