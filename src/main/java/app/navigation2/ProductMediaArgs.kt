package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The product media page's route: the Storefront id of the product and the medium shown first. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ChannelWidgetContent::class)
data class ProductMediaArgs(val product: String, val initialPage: Int = 0) {
    companion object Routes { @JvmField val Companion = ChannelWidgetContentCompanion() }
}
