package app.model

/** A rank's calculation condition (ERPAppCustomerRankCalculationCondition), as CalculationConditionAdapter reads it. */
data class CalculationCondition(val id: String)
