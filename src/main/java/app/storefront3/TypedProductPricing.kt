package app.storefront3

/** A product as ProductAdapter2 reads and writes it: ProductPricing's fields with its __typename and the showOnlySalePrice metafield ({ id value }). */
data class TypedProductPricing(
    val __typename: String,
    val id: String,
    val title: String,
    val priceRange: PriceRange4,
    val compareAtPriceRange: PriceRange4,
    val showOnlySalePrice: IdValue3?,
    val variants: NodesConnection,
)
