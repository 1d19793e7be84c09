package app.model

/** The point multiplier rule of the customer's rank (PointMultiplierRuleAdapter). */
data class PointMultiplierRule(val id: String)
