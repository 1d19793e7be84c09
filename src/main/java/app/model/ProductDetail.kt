package app.model

/** A product page's answer as its restock toggle reads it (the renderer's kind 5): whether the customer is told of a restock. */
data class ProductDetail(val data: Data) {
    data class Data(val product: Product)
    data class Product(val restock: Restock)
    data class Restock(val notification: Notification)
    data class Notification(val enabled: Boolean)
}
