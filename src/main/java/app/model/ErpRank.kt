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
    /** The rank's tier by its name (the member card's rank row draws a card per tier: ScreenContentLambda kind 1). */
    val tier: Tier get() = Tier.entries.firstOrNull { it.name.equals(title, ignoreCase = true) } ?: Tier.UNKNOWN__

    enum class Tier { BRONZE, SILVER, GOLD, UNKNOWN__ }

    companion object {
        val BRONZE = Tier.BRONZE
        val SILVER = Tier.SILVER

        /** The card of an ERP app rank: its name, the points and purchase price still to go, and the customer's standing. */
        fun of(rank: ErpAppCustomerRank): ErpRank = ErpRank(
            rank.name, rank.earnedPointToRankUp, rank.purchasePriceToRankUp, Multiplier("1"), null,
            Info(rank.calculationCondition.approvedPoint, rank.calculationCondition.purchasePrice, null),
        )
    }

    data class Multiplier(val value: String)
    data class Threshold(val total: Int)
    data class Info(val current: Int, val purchase: Int, val period: Period?)
}
