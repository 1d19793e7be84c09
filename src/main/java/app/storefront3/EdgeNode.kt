package app.storefront3

/** The EdgeNode that EdgeNodeAdapter reads and writes. */
data class EdgeNode(
    val node: ProductNode?,
)
