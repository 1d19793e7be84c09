package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that WebSignupUrlAdapter reads and writes. */
data class WebSignup(
    val id: String,
    val webSignupURL: String,
) {
    /** [webSignupURL] under the name ActionDispatcher kind 20 reads (`link.url`). */
    val url: String get() = webSignupURL
}
