package attributes

/** The cart attributes that the receipt page writes (the cart page reads the same keys). */
enum class ReceiptAttributeKey(val key: String) {
    NAME("receipt_name"),
    FOR("receipt_for"),
    EMAIL("receipt_email"),
}
