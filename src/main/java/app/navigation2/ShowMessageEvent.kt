package app.navigation2

import kotlinx.serialization.Serializable

/** The product page's route (ProfileScreens.ProfileContent): the product's Storefront id. */
@Serializable
data class ShowMessageEvent(val productId: String)
