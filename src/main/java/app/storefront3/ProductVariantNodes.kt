package app.storefront3

/** A product's `variants { nodes }`, as the variant select page reads them. */
data class ProductVariantNodes(
    val nodes: List<SelectProductVariant>,
)
