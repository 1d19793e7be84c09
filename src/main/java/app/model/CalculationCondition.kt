package app.model

/**
 * A rank's calculation condition (ERPAppCustomerRankCalculationCondition), as CalculationConditionAdapter reads it: its rule
 * (points earned or the purchase price) and the customer's standing under it, the approved points and the purchase price.
 */
data class CalculationCondition(val id: String, val rule: Rule, val approvedPoint: Int, val purchasePrice: Int) {
    /** What the rank is reached by. */
    data class Rule(val type: RuleType)

    /** Points earned, or the amount purchased; the member card's rank row lays out each in its own way (by ordinal). */
    enum class RuleType { EARNED_POINT, PURCHASE_PRICE, UNKNOWN__ }
}
