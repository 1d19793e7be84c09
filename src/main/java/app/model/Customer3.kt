package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that AnnouncementCountAdapter reads and writes. */
data class Customer3(
    val id: String,
    val announcementUnreadCount: Int,
)
