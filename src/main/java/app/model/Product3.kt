package app.model

/** The data that RaffleSupportAdapter reads and writes (the product page container's product). */
data class Product3(
    val id: String,
    val isSupported: Boolean,
    val raffle: ProductInfo? = null,
    val productRaffleCheckoutBefore: IdEntry? = null,
)
