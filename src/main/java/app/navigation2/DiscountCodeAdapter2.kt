package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle entry-done page's route: the raffle product (Shopify product id). */
@Serializable
data class DiscountCodeAdapter2(val productId: String)
