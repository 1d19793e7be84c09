package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that LoyaltyPointsAdapter reads and writes. */
data class ClickableItem(
    val __typename: String,
    val id: String,
    val title: String,
    val point: Int,
    val createdAt: Ae.r_2,
)
