/*
 * Holds a page block's collection reference, product grid rows, columns and count, and analytics
 * key as a SectionItem.
 */
package app.model

import kotlin.String
import kotlin.String as Id

data class MobileAppDesignPageBlockCollectionProductsNode(
    val __typename: String,
    val id: Id,
    val collectionShopifyAPIID: String,
    val productDisplayRows: Int,
    val productDisplayColumns: Int,
    val productDisplayCount: Int,
    val analyticsKey: String,
): SectionItem
