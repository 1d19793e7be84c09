package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that NotificationAdapter reads and writes. */
data class NotificationData(
    override val id: String,
    override val title: String,
    val message: String,
) : ActionTargetItem
