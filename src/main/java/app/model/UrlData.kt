package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that UrlAdapter, UrlAdapter4, UrlDataAdapter read and write. */
data class UrlData(
    val id: String,
    val url: oc.E_2,
)
