package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that RightActionAdapter reads and writes. */
data class RightActionData(
    val id: String,
    val rightAction: RightAction,
)
