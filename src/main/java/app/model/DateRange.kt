package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that DateRangeAdapter, DateRangeAdapter2 read and write. */
data class DateRange(
    val id: String,
    val start: Instant,
    val end: Instant,
)
