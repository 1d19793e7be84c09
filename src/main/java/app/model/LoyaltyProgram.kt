package app.model

/** The shop's point program: its point (name, unit, kind) and whether the my page shows points about to expire. */
data class LoyaltyProgram(val point: Point, val settings: Settings) {
    data class Point(val name: String, val unit: String, val kind: PointKind)
    data class Settings(val showsExpiry: Boolean)
}

/** What the program counts: points, stamps, or nothing. */
enum class PointKind { POINT, STAMP, NONE }

/** A customer's balances: points, stamps, and the points expiring soon (negative: none to show). */
data class PointBalance(val pointBalance: Int, val stampBalance: Int, val expiringPoints: Int)

/** A customer's approved points and the points expiring soon (negative: none to show). */
data class PointStatus(val approvedPoints: Int, val expiringPoints: Int)
