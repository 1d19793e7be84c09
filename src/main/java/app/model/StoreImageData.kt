package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that UrlResourceAdapter reads and writes. */
data class StoreImageData(
    val id: String,
    val url: Url,
)
