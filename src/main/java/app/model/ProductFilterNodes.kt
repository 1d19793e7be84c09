package app.model

/** The search screen's filters: `searchProductFilters { nodes }`. */
data class ProductFilterNodes(
    val nodes: List<ProductFilterNode>,
)
