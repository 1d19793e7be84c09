package app.storefront3

/** The ProductTitleData that ProductTitleAdapter reads and writes. */
data class ProductTitleData(
    val id: String,
    val title: String,
)
