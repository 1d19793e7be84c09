@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A collection group's page (the chat's and the product views' links): its id; serialized by CollectionGroupNavItemSerializer. */
@Serializable(with = CollectionGroupNavItemSerializer::class)
data class CollectionGroupNavItem(val collectionGroupId: String) {
    // Used by CollectionGroupNavItemSerializer; fails unless the id was read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, collectionGroupId: String?) : this(
        kotlin.run {
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, CollectionGroupNavItemSerializer.descriptor)
            collectionGroupId!!
        },
    )
}
