package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The in-app browser's route: the page to open (ActionDispatcher, ChatActionTask). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ShopifyWebViewSerializer::class)
data class OpenLinkEvent(val url: String) {
    companion object Routes { @JvmField val Companion = ShopifyWebViewCompanion() }
}
