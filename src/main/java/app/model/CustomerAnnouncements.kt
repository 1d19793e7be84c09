/*
 * Holds a customer's ID, unread announcement count and announcements; toString prints it under the
 * schema name Customer rather than the class name.
 */
package app.model

import kotlin.String
import kotlin.String as Id
import app.model.Announcements as PaddingValues

data class CustomerAnnouncements (
    val id: Id,
    val announcementUnreadCount: Int,
    val announcements: PaddingValues,
) {
    // String form uses the schema type name.
    override fun toString(): String =
        "Customer(id=$id, announcementUnreadCount=$announcementUnreadCount, announcements=$announcements)"
}
