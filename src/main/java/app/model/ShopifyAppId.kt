package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShopifyAppIdAdapter, ShopifyAppIdAdapter2 read and write. */
data class ShopifyAppId(
    val id: String,
    val shopifyAPIID: String,
)
