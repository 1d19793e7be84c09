package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that EnabledFlagAdapter reads and writes. */
data class SegmentInterest(
    val id: String,
    val isEnabled: Boolean,
)
