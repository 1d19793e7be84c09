package app.model

/**
 * A customer's rank (CustomerRankSettingsAdapter): the rank and its progress where a rank changes at once, or at the
 * next period, and the point multiplier of the customer's rank.
 */
data class CustomerRankSettings(
    val id: String,
    val rankReflectionTimingImmediate: RankReflectionTimingImmediate?,
    val rankReflectionTimingNextPeriod: RankReflectionTimingImmediate?,
    val pointMultiplierCustomerRankRule: PointMultiplierRule,
) {
    /**
     * The member card's rank cards (ScreenContentLambda kind 0) read the settings so: [rank] is the progress under the
     * timing that changes the rank at once, [point] under the one that changes it at the next period; each holds an
     * amount condition (the purchase price) and a count condition (the points earned).
     */
    val rank: RankReflectionTimingImmediate? get() = rankReflectionTimingImmediate
    val point: RankReflectionTimingImmediate? get() = rankReflectionTimingNextPeriod

    /** The cards' look: the settings carry none, so the cards take the member card's plain look. */
    val content: Content get() = Content(null)

    data class Content(val style: app.ui.member.MemberCardStyle?)
}
