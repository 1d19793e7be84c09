package app.model

/** The span of the price slider: the shop's currency and the dearest price (the platform's price-range filter). */
data class PriceBounds(
    val currency: String,
    val max: Float,
)
