package app.storefront3

/** What ProductsDataAdapter reads and writes: products { nodes }. */
data class ProductsData(
    val products: NodesConnection,
) {
    /** Its [products] as a product grid reads them (app.ui.screens.ScreenContentBuilder kind 11: `page.items`). */
    val page: NodesConnection get() = products
}
