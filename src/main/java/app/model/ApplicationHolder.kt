package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ApplicationHolderAdapter reads and writes. */
data class ApplicationHolder(
    val id: String,
    val application: Application5,
)
