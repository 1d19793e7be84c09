package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ProductIdNameAdapter reads and writes. */
data class ProductIdName(
    val id: String,
    val name: String,
)
