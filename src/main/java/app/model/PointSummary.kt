package app.model

/**
 * The my page's customer (PointSummaryAdapter): unread announcements, points (approved, expiring within the asked days,
 * and the ERP app's), the current rank rule and, where the ERP app ranks customers, the next rank's thresholds.
 */
data class PointSummary(
    val __typename: String,
    val id: String,
    val announcementUnreadCount: Int,
    val expiresPointWithinDays: Int,
    val approvedPoint: Int,
    val currentRankRule: CurrentRankRule,
    val erpAppCustomerRank: ErpAppCustomerRank?,
    val erpAppPointsApproved: Int,
    val erpAppPointsExpiring: Int,
) {
    /** The rank that the customer's points lead to (the ERP app's rank entry), as the my page's rank row reads it. */
    val earnedPointToRankUp: ErpAppCustomerRank? get() = erpAppCustomerRank
}
