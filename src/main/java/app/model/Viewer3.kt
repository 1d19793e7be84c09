package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ApplicationAdapter4 reads and writes. */
data class Viewer3(
    val id: kotlin.String,
    val application: ApplicationData3,
)
