package app.storefront3

/** A product as ProductAdapter3 reads and writes it: id and variants { nodes }. */
data class ProductWithVariants(
    val id: String,
    val variants: NodesConnection,
)
