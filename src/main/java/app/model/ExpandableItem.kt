package app.model

import kotlinx.datetime.Instant

/** An approved point log as the point-log page shows it: [expired] or expiring at [expiresAt] (null: no expiry known). */
data class ExpandableItem(
    val title: String,
    val date: Instant,
    val points: Int,
    val expired: Boolean,
    val expiresAt: Instant?,
)
