package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdOnlyAdapter reads and writes. */
data class IdOnlyData(
    val id: String,
)
