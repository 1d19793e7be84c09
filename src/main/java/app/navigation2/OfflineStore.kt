/*
 * Route value holding one offlineStoreId string, serialized by OfflineStoreSerializer. Its
 * companion, named Routes, exposes an OfflineStoreRouteSerializer instance as a static JVM field
 * called Companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import kotlin.String as ValueEscaper
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = OfflineStoreSerializer::class)
data class OfflineStore(val offlineStoreId: ValueEscaper){
    companion object Routes { @JvmField val Companion = OfflineStoreRouteSerializer() }

    override fun toString() = "OfflineStore(offlineStoreId=$offlineStoreId)"
}
