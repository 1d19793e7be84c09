package app.model

/** The product page container's custom page (a raffle product's page): the product's Storefront id. */
data class CustomPageRoute(val productId: String)
