package app.model

import kotlinx.datetime.Instant

/**
 * A point change (PointChangeAdapter): delta points earned (positive) or used (negative); earned points are available
 * from availableAt until availableUntil and expire on expiresDate, each null where it does not apply.
 */
data class PointChange(
    val id: String,
    val delta: Int,
    val availableAt: Instant?,
    val availableUntil: Instant?,
    val expiresDate: Instant?,
    val createdAt: Instant,
)
