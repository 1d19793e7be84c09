/*
 * Search route value holding a query string and a ProductQueryCondition. The second constructor
 * takes SearchResultSerializer's seen mask and the nullable decoded values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
package app.navigation2

import app.ui.list.ProductQueryCondition
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class SearchResult(val query: String, val productQueryCondition: ProductQueryCondition){
    // Used by SearchResultSerializer; fails unless both required fields were read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, query: String?, productQueryCondition: ProductQueryCondition?) : this(
        kotlin.run {
            // Example: seen = 2 (condition read, query missing) gives 2 and 3 = 2, so the error is
            // thrown in this first argument before either !! runs.
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, SearchResultSerializer.descriptor)
            query!!
        },
        productQueryCondition!!
    )

    override fun toString() = "SearchResult(query=$query, productQueryCondition=$productQueryCondition)"
}
