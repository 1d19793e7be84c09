package app.receipt

/**
 * The cart attributes that the receipt page writes (app.receipt.ui.ReceiptScreenLambda names them ReceiptAttributeKey);
 * the cart page's receipt row (app.cart.CartAddOptionContentLambda) shows the receipt saved when the cart has one.
 */
enum class SavedReceipt(@JvmField val key: String) {
    NAME("receipt_name"),
    FOR("receipt_for"),
    EMAIL("receipt_email"),
}
