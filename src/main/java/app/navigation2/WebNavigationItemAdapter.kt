package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle entry page's route (ShopHelpers' RafflePageArgs): the raffle product (Shopify product id). */
@Serializable
data class WebNavigationItemAdapter(val id: String)
