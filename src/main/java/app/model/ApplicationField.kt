package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ApplicationFieldAdapter reads and writes. */
data class ApplicationField(
    val id: String,
    val application: ApplicationData3,
)
