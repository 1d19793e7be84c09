package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that BannerAdapter reads and writes. */
data class Banner(
    val __typename: String,
    val id: String,
    val text: String,
    val url: oc.E_2? = null,
    val backgroundColor: String,
    val fontColor: String,
)
