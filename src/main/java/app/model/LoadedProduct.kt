package app.model

/**
 * A product as its page has loaded it, with the add-to-cart rules that the limit check
 * (app.product.ui2.checkBackInStockAction) reads from [productDetail].
 */
data class LoadedProduct(val productDetail: ProductDetail) {
    /**
     * [backInStockEnabled]: the product takes back-in-stock requests, and then a cart may hold at most [maxQuantity]
     * of one of its variants.
     */
    data class ProductDetail(val backInStockEnabled: Boolean, val maxQuantity: Int)
}
