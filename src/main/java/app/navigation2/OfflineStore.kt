@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import kotlin.String as ValueEscaper
import kotlinx.serialization.Serializable

/**
 * offlineStoreId has no default, so decoding requires it to be present.
 */
@Serializable
data class OfflineStore(val offlineStoreId: ValueEscaper){
    override fun toString() = "OfflineStore(offlineStoreId=$offlineStoreId)"
}
