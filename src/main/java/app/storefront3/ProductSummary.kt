package app.storefront3

/** The ProductSummary that ProductSummaryAdapter reads and writes. */
data class ProductSummary(
    val id: String,
    val title: String,
    val vendor: String,
    val productType: String,
)
