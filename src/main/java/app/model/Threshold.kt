package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ThresholdAdapter reads and writes. */
data class Threshold(
    val id: String,
    val name: String,
    val threshold: Int,
)
