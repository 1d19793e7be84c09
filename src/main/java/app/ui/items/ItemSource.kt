package app.ui.items

import app.action.ActionHandler
import app.navigation2.ShowDialogEvent
import app.storefront3.CollectionData
import app.storefront3.ProductListNode
import app.storefront3.ProductsQuery
import app.ui.list.CollectionFetchLambda
import app.ui.list.ProductQueryCondition
import app.ui.list.ProductSortKey
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json

/**
 * Where a collection page's items come from (app.ui.list.ScreenContent's collectionListContent): the products of the
 * collection query that the page asked ([query], under [condition]), its next page (CollectionFetchLambda) and the
 * sorts, which go to the page's saved state under "productQueryCondition" (app.ui5.CollectionProducts reads it).
 */
class ItemSource(
    val handler: ActionHandler,
    private val query: ProductsQuery,
    val condition: ProductQueryCondition,
) {
    /** The products held in the answer [data] (a CollectionData). */
    fun products(data: Any?): List<ProductListNode> = (data as? CollectionData)?.collection?.products?.nodes.orEmpty()

    /** Whether the collection has products beyond those held. */
    fun hasNextPage(data: Any?): Boolean = (data as? CollectionData)?.collection?.products?.pageInfo?.hasNextPage == true

    /** Asks for the page after the held products; the cache then holds the longer list and the page draws it. */
    suspend fun loadNext(data: Any?) {
        val collection = (data as? CollectionData)?.collection ?: return
        coroutineScope { with(CollectionFetchLambda(query, collection, handler)) { invoke() } }
    }

    /** Chooses a sort ([key] null: the collection's own order); the page asks again in that order. */
    fun sort(key: ProductSortKey?) {
        val json = Json.encodeToString(ProductQueryCondition.serializer(), condition.copy(productSortKey = key))
        handler.navController.currentBackStackEntry?.savedStateHandle?.set("productQueryCondition", json)
    }

    /** Opens the filter page over this condition; it hands the condition chosen back (DispatchFunction kind 6). */
    fun openFilters() = handler.navController.navigate(ShowDialogEvent("絞り込み", condition))

    companion object {
        /** The sorts the list offers: a label and its ProductCollectionSortKeys key (null: the collection's own order). */
        val sorts: List<Pair<String, ProductSortKey?>> = listOf(
            "おすすめ" to null,
            "新着順" to ProductSortKey("CREATED", true),
            "価格の安い順" to ProductSortKey("PRICE", false),
            "価格の高い順" to ProductSortKey("PRICE", true),
        )
    }
}
