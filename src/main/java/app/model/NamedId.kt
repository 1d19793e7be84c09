package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that NamedIdAdapter, NamedIdAdapter2, NamedIdAdapter3 read and write. */
data class NamedId(
    val id: String,
    val name: String,
)
