package app.storefront3

/** A page of products: its nodes and where the next page starts. */
data class ProductConnection(
    val nodes: List<ProductListNode>,
    val pageInfo: PageInfo,
)
