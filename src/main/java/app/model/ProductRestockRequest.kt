package app.model

/** A restock request's payload (create and delete): the product with the variant's request flag as it now stands. */
data class ProductRestockRequest(
    val productWithoutStorefrontAPI: RestockNotificationState,
)
