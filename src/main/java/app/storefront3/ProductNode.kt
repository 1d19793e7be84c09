package app.storefront3

/** The product of GarrerexProductRaffleProductVariantSelectPage: its id, its tags and its variants (first 250). */
data class ProductNode(
    val id: String,
    val tags: List<String> = emptyList(),
    val variants: ProductVariantNodes,
)
