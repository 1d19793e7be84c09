package app.navigation2

import kotlinx.serialization.Serializable

/** The variant-select page's route: the Storefront id of the product whose variants are offered. */
@Serializable
data class ProductVariantsArgs(val productID: String)
