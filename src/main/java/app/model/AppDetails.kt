package app.model

/** The data that IdAndProductAdapter reads and writes: a mobile app's id and its product. */
data class AppDetails(
    val id: String,
    val product: RaffleCheckout,
)
