package app.model

import kotlin.String
import kotlin.String as ObjectId
import app.model.ProgressEarnedPointData as ProgressEarnedPoint
import app.model.ProgressPurchasePriceData as ProgressPurchasePrice

/**
 * Both progress values may be null; currentRankRule is always present.
 */
data class RankReflectionTimingImmediate(
    val typename: String,
    val id: ObjectId,
    val progressEarnedPoint: ProgressEarnedPoint?,
    val progressPurchasePrice: ProgressPurchasePrice?,
    val currentRankRule: CurrentRankRule
) {
    /** The rank cards' conditions (ScreenContentLambda kind 0): the purchase price to go, and the points earned. */
    val amountCondition: ProgressPurchasePrice? get() = progressPurchasePrice
    val countCondition: ProgressEarnedPoint? get() = progressEarnedPoint
}
