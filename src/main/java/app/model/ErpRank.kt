package app.model

/**
 * A rank card of the ERP app's customer program: the rank's [title], the points ([nextRank]) and the purchase price
 * ([upgradePrice]) still to go to the next rank, the rank's point [multiplier], the next rank's threshold ([progress];
 * none at the top rank) and what the customer has ([progressInfo]: points, purchases, the period they count over).
 */
data class ErpRank(
    val title: String,
    val nextRank: Int,
    val upgradePrice: Int,
    val multiplier: Multiplier,
    val progress: Threshold?,
    val progressInfo: Info,
) {
    data class Multiplier(val value: String)
    data class Threshold(val total: Int)
    data class Info(val current: Int, val purchase: Int, val period: Period?)
}
