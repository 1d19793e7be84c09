package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A collection's products as a grid: the collection's Storefront id. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CollectionListSerializer::class)
data class GridArgs(val collectionShopifyApiId: String) {
    companion object Routes { @JvmField val Companion = CollectionListCompanion() }
}
