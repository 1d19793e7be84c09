package app.navigation2

import kotlinx.serialization.Serializable

/** The product media page's route: the Storefront id of the product and the medium shown first. */
@Serializable
data class ProductMediaArgs(val product: String, val initialPage: Int = 0)
