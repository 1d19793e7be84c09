package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PageInfoAdapter reads and writes. */
data class PageInfo(
    val endCursor: String,
    val hasNextPage: Boolean,
)
