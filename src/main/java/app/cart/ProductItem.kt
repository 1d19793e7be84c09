package app.cart

import app.storefront3.CartLineNode
import app.storefront3.CartLineNodeMerch

/** A cart line that holds a product variant, as the purchase's analytics read it (its variant and its product). */
class ProductItem(val node: CartLineNode) {
    /** The line's variant; null when the line holds no product variant. */
    fun variant(): CartLineNodeMerch? = node.merchandise.takeIf { it.__typename == "ProductVariant" }

    fun product(): Product = Product(node)

    /** The variant's product: its id, title, vendor and product type ("" where the cart query has none). */
    class Product(node: CartLineNode) {
        private val product = node.merchandise.product
        val title: String = product?.title ?: node.merchandise.title.orEmpty()

        fun id(): String = product?.id.orEmpty()
        fun vendor(): String = product?.vendor.orEmpty()
        fun typeId(): String = product?.productType.orEmpty()
    }
}
