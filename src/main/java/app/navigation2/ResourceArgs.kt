package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A resource page's route: the page's id (its blocks, each of which the customer can favourite). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ResourcePageAdapter::class)
data class ResourceArgs(val id: String) {
    companion object Routes { @JvmField val Companion = ResourcePageCompanion() }
}
