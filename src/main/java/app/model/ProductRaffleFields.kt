package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PushRegistrationAdapter reads and writes. */
data class ProductRaffleFields(
    val id: String,
    val isRegisteredOpenPushNotification: Boolean,
)
