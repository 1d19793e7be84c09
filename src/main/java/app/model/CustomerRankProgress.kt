package app.model

/** What CustomerRankAdapter reads and writes: the earned points and purchase price toward a rank, with its calculation period and rule, levels that no file describes further ({ id }). (The name CustomerRank is the ERP rank's.) */
data class CustomerRankProgress(
    val customerRankCalculationPeriod: IdEntry?,
    val earnedPoint: Int,
    val customerRankCalculationRule: IdEntry,
    val purchasePrice: Int,
)
