package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that RuleAdapter reads and writes. */
data class ContentItem(
    val __typename: String,
    val id: String,
    val rule: NamedItem,
    val isEnabled: Boolean,
)
