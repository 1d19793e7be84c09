package app.storefront3

/** A node of a cart's lines (StorefrontCartLineFragment): the line and what it holds. */
data class CartLineNode(
    val __typename: String,
    val id: String,
    val quantity: Int,
    val merchandise: CartLineNodeMerch,
)
