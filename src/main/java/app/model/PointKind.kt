package app.model

/** What the program counts: points, stamps, or nothing. */
enum class PointKind { POINT, STAMP, NONE }

/** A customer's approved points and the points expiring soon (negative: none to show). */
data class PointStatus(val approvedPoints: Int, val expiringPoints: Int)
