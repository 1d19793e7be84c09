package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShopifyAppTitleAdapter reads and writes. */
data class ShopifyAppTitle(
    val id: String,
    val shopifyAPIID: String,
    val title: String,
)
