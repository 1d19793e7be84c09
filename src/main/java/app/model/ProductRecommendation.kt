package app.model

/** The data that LineAdapter reads and writes. */
data class ProductRecommendation(
    val id: String,
    val recommendationTitleJapanese: String,
    val recommendationTitleEnglish: String,
)
