/*
 * Route value holding brandId and areaId strings. The second constructor takes
 * OfflineStoresSerializer's seen mask and the nullable decoded values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import kotlin.String as ValueEscaper
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class OfflineStores(val brandId: ValueEscaper, val areaId: ValueEscaper){
    // Used by OfflineStoresSerializer; fails unless both required fields were read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, brandId: ValueEscaper?, areaId: ValueEscaper?) : this(
        kotlin.run {
            // The check sits in the first argument, which is evaluated first. So with seen = 1
            // (areaId absent), the missing-field error is raised before areaId!! can fail.
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, OfflineStoresSerializer.descriptor)
            brandId!!
        },
        areaId!!
    )

    override fun toString() = "OfflineStores(brandId=$brandId, areaId=$areaId)"
}
