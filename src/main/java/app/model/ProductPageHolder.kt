package app.model

/** The data that ProductHolderAdapter reads and writes (the mobile app level of the product page container). */
data class ProductPageHolder(
    val id: String,
    val product: Product3,
)
