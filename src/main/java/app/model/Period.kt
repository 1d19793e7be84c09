package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PeriodAdapter reads and writes. */
data class Period(
    val id: String,
    val start: Instant,
    val end: Instant,
)
