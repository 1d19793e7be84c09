package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The search screen's route: the keyword to start from and the category it was opened from (both may be empty). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ShopifySearchSerializer::class)
data class CategoryArgs(val keyword: String = "", val category: String = "") {
    companion object Routes { @JvmField val Companion = ShopifySearchCompanion() }
}
