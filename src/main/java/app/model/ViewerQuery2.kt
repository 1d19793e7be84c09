package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ViewerQueryAdapter reads and writes. */
data class ViewerQuery2(
    val viewer: Viewer3,
)
