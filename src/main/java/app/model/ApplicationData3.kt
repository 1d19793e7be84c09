package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ApplicationAdapter reads and writes. */
data class ApplicationData3(
    val id: String,
    val application: Application2,
)
