package app.storefront3

/** What ProductsDataAdapter reads and writes: products { nodes }. */
data class ProductsData(
    val products: NodesConnection,
)
