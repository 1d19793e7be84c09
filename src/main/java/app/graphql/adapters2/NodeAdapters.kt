package app.graphql.adapters2

/** The adapters of nodes that edges hold. */
object NodeAdapters {
    /** A product `{ id variants { nodes } }`, as the variant select page reads it (EdgeNodeAdapter's node). */
    val PRODUCT_NODE = ProductVariantSelectPageQueryAdapter.ProductAdapter
}
