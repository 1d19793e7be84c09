package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ApplicationRefAdapter2 reads and writes. */
data class ApplicationRefData(
    val id: String,
    val application: Application9,
)
