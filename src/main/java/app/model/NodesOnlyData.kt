package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that NodesOnlyAdapter reads and writes. */
data class NodesOnlyData(
    val nodes: List<ClickableItem>,
)
