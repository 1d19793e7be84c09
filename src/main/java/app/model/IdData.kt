package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdAdapter3, IdOnlyAdapter3 read and write. */
data class IdData(
    val id: String,
)
