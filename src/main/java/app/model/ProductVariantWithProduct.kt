package app.model

/** What ProductVariantRefAdapter2 reads and writes: id, productVariantShopifyAPIID and product { id } (a level that no file describes further). */
data class ProductVariantWithProduct(
    val id: String,
    val productVariantShopifyAPIID: String,
    val product: IdEntry,
)
