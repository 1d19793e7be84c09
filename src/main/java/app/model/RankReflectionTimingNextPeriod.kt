/*
 * Holds the current rank rule plus earned-point and purchase-price progress, either of which may
 * be null.
 */
package app.model

import kotlin.String
import kotlin.String as Id

data class RankReflectionTimingNextPeriod(
    val __typename: String,
    val id: Id,
    val progressEarnedPoint: ProgressEarnedPoint?,
    val progressPurchasePrice: ProgressPurchasePrice?,
    val currentRankRule: CurrentRankRule,
)
