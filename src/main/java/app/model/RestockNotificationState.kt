package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that RestockNotificationAdapter reads and writes. */
data class RestockNotificationState(
    val id: String,
    val isProductRestockPushNotificationRequested: Boolean,
)
