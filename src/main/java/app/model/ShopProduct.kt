package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShopProductAdapter reads and writes. */
data class ShopProduct(
    override val id: String,
    override val title: String,
    val shopifyProductID: String,
) : ActionTargetItem
