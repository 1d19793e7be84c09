package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ProductNodesAdapter reads and writes. */
data class ProductNodes(
    val nodes: List<ProductNode>,
)
