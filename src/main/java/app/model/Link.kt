package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that LinkAdapter reads and writes. */
data class Link(
    val id: String,
    val url: Url,
)
