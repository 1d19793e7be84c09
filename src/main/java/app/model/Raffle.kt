package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PushNotificationAdapter reads and writes. */
data class Raffle(
    val id: String,
    val isRegisteredOpenPushNotification: Boolean,
)
