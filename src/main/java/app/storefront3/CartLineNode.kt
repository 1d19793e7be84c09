package app.storefront3

import fragment.MerchandiseView
import fragment.ProductRef

/** A node of a cart's lines (StorefrontCartLineFragment): the line and what it holds. */
data class CartLineNode(
    val __typename: String,
    val id: String,
    val quantity: Int,
    val merchandise: CartLineNodeMerch,
) : ProductRef {
    /** What the line holds, as the cart page's line row (app.ui5.ActionBarView.render) is handed it. */
    override val merchandiseView: MerchandiseView get() = merchandise

    /** What the line holds: a product variant's line as an app.cart.ProductItem, any other merchandise as it is. */
    fun line(): Any = if (merchandise.__typename == "ProductVariant") app.cart.ProductItem(this) else merchandise
}
