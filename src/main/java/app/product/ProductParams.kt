package app.product

/** The product a raffle page is about: its Shopify product [id]. */
data class ProductParams(val id: String)

/** The raffle list's arguments: the product whose raffles it lists. */
data class ListParams(val productId: String)
