package app.model

/** The data that CustomerProductAdapter reads and writes: an id, the customer (null for a guest) and the design's product settings. */
data class CustomerProduct(
    val id: String,
    val customer: CustomerInfo?,
    val product: DesignProduct,
)
