package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ViewerHolderAdapter4 reads and writes. */
data class ViewerQuery3(
    val viewer: ApplicationData,
)
