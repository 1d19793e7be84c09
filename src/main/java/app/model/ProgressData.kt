package app.model

/** A rank's progress (ProgressAdapter2): points earned and purchase price toward the next rank, each null where unused. */
data class ProgressData(
    val id: String,
    val progressEarnedPoint: ProgressEarnedPointData?,
    val progressPurchasePrice: ProgressPurchasePriceData?,
)
