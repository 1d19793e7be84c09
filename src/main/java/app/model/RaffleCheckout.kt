package app.model

/** The data that RaffleCheckoutAdapter reads and writes: a product's id and its checkout-before raffle. */
data class RaffleCheckout(
    val id: String,
    val productRaffleCheckoutBefore: IdEntry? = null,
)
