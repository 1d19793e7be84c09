package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that AppAvailabilityAdapter reads and writes. */
data class AppAvailability(
    val id: String,
    val isAvailable: Boolean,
    val usedAt: Ae.r_2? = null,
)
