package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant
import kotlinx.datetime.Instant as Instant2

/** The data that IdCreatedAtExpiresAtAdapter reads and writes. */
data class CartToApply(
    val id: String,
    val createdAt: Instant2,
    val expiresAt: Instant2,
)
