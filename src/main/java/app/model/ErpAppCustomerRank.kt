package app.model

import kotlin.String
import kotlin.String as Id

/**
 * Both thresholds are plain Int, so no range or sign is enforced here.
 */
data class ErpAppCustomerRank(
    val id: Id,
    val earnedPointToRankUp: Int,
    val purchasePriceToRankUp: Int,
    val calculationCondition: CalculationCondition,
    val name: String
) {
    /** The rank as the member card's rank row reads it (ScreenContentLambda kind 1: erpInfo.erpRank.tier). */
    val erpInfo: ErpInfo get() = ErpInfo(ErpRank.of(this))

    data class ErpInfo(val erpRank: ErpRank)
}
