package app.navigation2

import kotlinx.serialization.Serializable

/** A collection's products as a grid: the collection's Storefront id. */
@Serializable
data class GridArgs(val collectionShopifyApiId: String)
