package app.model

/**
 * One filter that the search screen offers (the platform's SearchProductFilter): its kind (`type`, the platform's
 * raw value: ON_SALE, PRICE_RANGE, KEYWORD, CATEGORY, BRAND, VARIANT_OPTION), its title, the option or brand key it
 * filters on, and a price range's upper end (yen).
 */
data class ProductFilterNode(
    val id: String,
    val type: String,
    val title: String,
    val key: String?,
    val maxPrice: Int?,
)
