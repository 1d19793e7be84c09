package app.storefront3

/** A variant on the variant select page: the ShopifySelectProductVariant fragment (id, title, price) and its image. */
data class SelectProductVariant(
    val __typename: String,
    val id: String,
    val title: String,
    val price: Money,
    val image: Image3?,
) : Node
