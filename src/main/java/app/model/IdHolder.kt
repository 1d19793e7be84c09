package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdOnlyAdapter2 reads and writes. */
data class IdHolder(
    val id: String,
)
