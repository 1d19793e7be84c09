package app.storefront3

/** A product's `variants(first: 250) { nodes }` in StorefrontProductVariantsAPage, as ConnectionNodesAdapter reads it. */
data class ConnectionNodes(
    val nodes: List<ProductVariantFull>,
)
