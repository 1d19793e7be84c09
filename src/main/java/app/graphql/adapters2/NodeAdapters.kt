package app.graphql.adapters2

/** The adapters of nodes that edges hold. */
object NodeAdapters {
    /** A product `{ id variants { nodes } }`, as the variant select page reads it (EdgeNodeAdapter's node). */
    val PRODUCT_NODE = ProductVariantSelectPageQueryAdapter.ProductAdapter

    /** A Storefront node read by its __typename (CartEdgeAdapter's node). */
    val edgeNode = NodeAdapter
}
