package app.storefront3

/** A cart's `lines(first: 100) { nodes }`. */
data class CartLineConnectionV2(
    val nodes: List<CartLineNode>,
) {
    /** The purchase's analytics' name for the nodes. */
    fun items(): List<CartLineNode> = nodes

    /** The nodes under the name the cart page reads (app.mypage.ComposeScreenLambda kind 1: `lines.items`). */
    val items: List<CartLineNode> get() = nodes
}
