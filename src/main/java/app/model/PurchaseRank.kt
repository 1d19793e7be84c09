package app.model

import kotlinx.datetime.Instant

/**
 * A customer's rank by purchase price (PurchaseRankAdapter): the price so far (with pending orders) and to the next
 * rank, the rank and the next one (none at the top), the period the rank is decided over and when it takes effect.
 */
data class PurchaseRank(
    val id: String,
    val purchasePrice: Int,
    val purchasePriceIncludingPending: Int,
    val purchasePriceToNextRank: Int,
    val rankRule: NamedEntity,
    val nextRankRule: NamedEntity?,
    val rankDecisionPeriod: DateRange,
    val rankReflectionDate: Instant,
)
