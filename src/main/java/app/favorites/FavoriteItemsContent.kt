/*
 * Renders one row of a favorites list. When variation is 0 the row's entry is treated as a
 * variant; any other value treats it as a product. The entry is matched against the available
 * favorites in the query data that state holds, and the matching item composable is shown with
 * service. A null entry, or one with no match, renders nothing.
 */
package app.favorites

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.state.UiState as CustomerEvent
import app.graphql.FavoriteProductVariantsQuery
import app.graphql.FavoriteProductsQuery
import app.action.ActionHandler as CacheProvider
import app.product.FavoriteProductItem
import app.product.ui.FavoriteVariantItem
import app.state.ItemHolder as Loaded
import catalog.ProductVariant as ItemKeyD
import app.storefront.FavoriteProductNode as ItemKeyE
import app.storefront.FavoriteProductNode as ProductListItem
import catalog.ProductVariant as VariantListItem

/**
 * state must be a Loaded whose data is the query type that variation selects, or the casts in
 * ItemContent throw.
 */
class FavoriteItemsContent(
    private val data: ArrayList<*>,
    private val state: CustomerEvent,
    private val service: CacheProvider,
    private val variation: Int
) {
    @Composable
    fun ItemContent(
        itemContent: LazyItemScope,
        index: Int
    ) {
        when (variation) {
            0 -> {
                // A null entry passes the first cast, the safe cast then gives null, and the row
                // is skipped. A non-null entry of another type makes the first cast throw.
                val fromData = (data[index] as VariantListItem?) as? ItemKeyD
                if (fromData != null) {
                    // matching available favorite variant of the loaded customer
                    val found = ((state as Loaded<*>).data as FavoriteProductVariantsQuery.Data)
                        .viewer.application.mobileApp.customer?.favoriteProductVariants?.nodes
                        ?.filter { it.isAvailable }
                        ?.firstOrNull { it.shopifyAPIID == fromData.id }

                    // Only available nodes are searched, matching shopifyAPIID to the entry's id.
                    // The first match wins, so any later duplicates are ignored.
                    if (found != null) {
                        FavoriteVariantItem(service, found, fromData)
                    }
                }
            }

            else -> {
                val fromData = (data[index] as ProductListItem?) as? ItemKeyE
                if (fromData != null) {
                    // matching available favorite product of the loaded customer
                    val found = ((state as Loaded<*>).data as FavoriteProductsQuery.Data)
                        .viewer.application.mobileApp.customer?.favoriteProducts?.nodes
                        ?.filter { it.isAvailable }
                        ?.firstOrNull { it.shopifyAPIID == fromData.id }

                    if (found != null) {
                        FavoriteProductItem(service, found, fromData)
                    }
                }
            }
        }
    }
}
