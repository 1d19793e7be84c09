package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle checkout-before page's route: the raffle product (Shopify product id). */
@Serializable
data class RaffleCheckoutArgs(val productShopifyApiId: String)
