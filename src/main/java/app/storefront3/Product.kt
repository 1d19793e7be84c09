package app.storefront3

/**
 * StorefrontProductVariantsAPage's `product(id:)` as ProductAdapter7 reads it: `id title tags availableForSale priceRange
 * variants(first: 250) { nodes }` and the two metafield aliases `sizeChartHTML`, `hideCartAddButton` (`id value`).
 */
data class Product(
    val id: String,
    val title: String,
    val tags: List<String>,
    val availableForSale: Boolean,
    val priceRange: PriceRange4,
    val variants: ConnectionNodes,
    val sizeChartHTML: Metafield?,
    val hideCartAddButton: IdValueEntry?,
)
