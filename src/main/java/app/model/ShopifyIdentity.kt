package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShopifyIdAdapter reads and writes. */
data class ShopifyIdentity(
    val id: String,
    val shopifyAPIID: String,
)
