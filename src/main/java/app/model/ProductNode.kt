package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ProductNodeAdapter reads and writes. */
data class ProductNode(
    val typename: String,
    val id: String,
    val name: String,
    val image: IdUrl? = null,
)
