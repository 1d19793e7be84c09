package app.model

import kotlin.String
import kotlin.String as ObjectId

/**
 * Both progress values may be null; currentRankRule is always present.
 */
data class RankReflectionTimingImmediate(
    val __typename: String,
    val id: ObjectId,
    val progressEarnedPoint: CheckoutConditionType?,
    val progressPurchasePrice: ProgressPurchasePrice?,
    val currentRankRule: CurrentRankRule
)
