package app.storefront3

/** A product as a list or search result shows it: title, vendor and its lowest variant price. */
data class ProductListNode(
    val __typename: String,
    val id: String,
    val title: String,
    val vendor: String,
    val priceRange: PriceRange3,
)
