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
    /**
     * The membership lists' row flags (the ticket and QR scan rows, shown only for an exact true): the customer's
     * document selects none; the my page sets them from its add-ons (customer.copy(options = …)).
     */
    val options: ItemOptions = ItemOptions(null),
) {
    /** The rank that the customer's points lead to (the ERP app's rank entry), as the my page's rank row reads it. */
    val earnedPointToRankUp: ErpAppCustomerRank? get() = erpAppCustomerRank

    // The customer is also what the first commit's point row calls its PointBalance (MyPageComposeLambda 22) and PointStatus
    // (21), and the membership lists their summary: one class, read under those names.

    /** The balances of the point row: the approved points, no stamps (the platform counts points), the expiring points. */
    val pointBalance: Int get() = approvedPoint
    val stampBalance: Int get() = 0
    val expiringPoints: Int get() = expiresPointWithinDays

    /** The customer is also the membership list's point status (MyPageComposeLambda 21, the rank row): its approved points. */
    val approvedPoints: Int get() = approvedPoint
}

/** A membership list's row flags as its source gives them ([flags] null: no flags, so the rows they gate stay hidden). */
data class ItemOptions(val flags: Flags?) {
    data class Flags(val primaryEnabled: Boolean, val secondaryEnabled: Boolean)
}
