package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdNameAdapter reads and writes. */
data class IdNameData(
    val id: String,
    val name: String,
)
