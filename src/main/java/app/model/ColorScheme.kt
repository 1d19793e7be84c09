package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ColorSchemeAdapter reads and writes. */
data class ColorScheme(
    val backgroundColor: String,
    val iconColor: String,
)
