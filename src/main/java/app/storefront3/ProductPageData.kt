package app.storefront3

/** What ProductPageAdapter reads and writes: the product (ProductAdapter), its recommended products ({ id }, a level that no file describes further) and the customer (CustomerAdapter). */
data class ProductPageData(
    val typename: String,
    val product: ProductPricing?,
    val productRecommendations: List<IdOnly>?,
    val customer: CustomerData?,
)
