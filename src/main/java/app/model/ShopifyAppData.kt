package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShopifyAppAdapter reads and writes. */
data class ShopifyAppData(
    val id: String,
    val shopifyAPIID: String,
)
