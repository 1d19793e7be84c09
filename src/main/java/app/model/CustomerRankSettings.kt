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
)
