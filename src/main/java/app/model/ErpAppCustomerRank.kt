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
)
