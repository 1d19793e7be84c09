package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant
import okhttp3.HttpUrl

/** The data that LinkDataAdapter reads and writes. */
data class LinkData(
    val id: String,
    val url: HttpUrl,
)
