package app.storefront3

/** The product of GarrerexProductRaffleProductVariantSelectPage: its id and its variants (first 250). */
data class ProductNode(
    val id: String,
    val variants: ProductVariantNodes,
)
