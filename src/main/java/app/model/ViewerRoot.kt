package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ViewerRootAdapter reads and writes. */
data class ViewerRoot(
    val viewer: ApplicationHolder,
) : com.apollographql.apollo.api.Query.Data
