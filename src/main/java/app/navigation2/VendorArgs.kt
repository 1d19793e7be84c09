package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A vendor's (brand's) products page: the vendor's name as the products name it. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = FavoriteListSerializer::class)
data class VendorArgs(val id: String) {
    companion object Routes { @JvmField val Companion = FavoriteListCompanion() }
}
