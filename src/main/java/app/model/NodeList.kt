package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that NodeListAdapter reads and writes. */
data class NodeList(
    val nodes: List<Node>,
)
