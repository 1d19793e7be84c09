package app.storefront3

/** What ProductPreviewAdapter reads and writes: id, title, price range and variants { nodes }. */
data class ProductPreviewData(
    val id: String,
    val title: String,
    val priceRange: PriceRange4,
    val variants: NodesConnection,
)
