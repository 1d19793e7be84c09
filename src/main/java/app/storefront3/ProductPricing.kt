package app.storefront3

/** A product as ProductAdapter reads and writes it: id, title, its price ranges and variants { nodes }. */
data class ProductPricing(
    val id: String,
    val title: String,
    val priceRange: PriceRange4,
    val compareAtPriceRange: PriceRange4,
    val variants: NodesConnection,
)
