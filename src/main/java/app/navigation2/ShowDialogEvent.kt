package app.navigation2

import app.ui.list.ProductQueryCondition
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A product list under a title, filtered and sorted by a condition (ActionDispatcher kind 1 navigates it). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ProductListSerializer::class)
data class ShowDialogEvent(val text: String, val condition: ProductQueryCondition) {
    companion object Routes { @JvmField val Companion = ProductListCompanion() }
}
