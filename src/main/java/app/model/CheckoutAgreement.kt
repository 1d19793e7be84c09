package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that MarkdownBlockAdapter reads and writes. */
data class CheckoutAgreement(
    val id: String,
    val markdown: String,
    val isDisplay: Boolean,
)
