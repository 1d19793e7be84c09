package app.storefront3

/** A collection's `products { nodes }` without the page info, as CollectionProductsAdapter reads it. */
data class CollectionProducts(
    val nodes: List<ProductListNode>,
)
