package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdOnlyInputAdapter reads and writes. */
data class ShopifyApiIdInput(
    val id: String,
)
