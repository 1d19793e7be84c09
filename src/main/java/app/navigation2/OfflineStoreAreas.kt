/*
 * Route value holding one brandId string. The second constructor takes the seen bit mask and the
 * nullable value that OfflineStoreAreasSerializer decodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import kotlin.String as ValueEscaper
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class OfflineStoreAreas(val brandId: ValueEscaper){
    // Used by OfflineStoreAreasSerializer; fails unless the required field was read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, brandId: ValueEscaper?) : this(
        kotlin.run {
            // Example: seen = 0 gives 0 and 1 = 0, so the missing-field error is raised before
            // brandId!! is reached.
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, OfflineStoreAreasSerializer.descriptor)
            brandId!!
        }
    )

    override fun toString() = "OfflineStoreAreas(brandId=$brandId)"
}
