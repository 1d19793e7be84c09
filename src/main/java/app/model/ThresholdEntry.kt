package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ThresholdAdapter2 reads and writes. */
data class ThresholdEntry(
    val id: String,
    val name: String,
    val threshold: Int,
)
