package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that NotificationAdapter reads and writes. */
data class NotificationData(
    val id: String,
    val title: String,
    val message: String,
)
