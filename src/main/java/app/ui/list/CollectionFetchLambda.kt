/*
 * Loads the next page of a collection's products from the network and appends it to the products
 * already held, then stores the merged result in the normalized cache. The page cursor comes from
 * the held collection's page info. The merged connection is written back under the original query,
 * and the keys the write returns are published.
 */
package app.ui.list

import app.api.ArgumentValue
import app.cache.CacheHandle
import com.apollographql.apollo.cache.normalized.FetchPolicy as CachePolicy
import app.storefront3.Collection2
import app.storefront3.CollectionData
import app.storefront3.ProductConnection
import app.storefront3.ProductsQuery
import app.action.ActionHandler
import kotlinx.coroutines.CoroutineScope

public class CollectionFetchLambda(
    private val params: ProductsQuery,
    private val collectionHolder: Collection2,
    private val repository: ActionHandler,
) {
    public suspend fun CoroutineScope.invoke() {
        val client = repository.storefrontClient
        // 注意: Optionはnullの場合にIgnoredを返す
        val cursor = collectionHolder.products.pageInfo.endCursor
            ?.let { ArgumentValue.Value(it) } ?: ArgumentValue.Ignored

        // Only the after argument differs from the original query. A missing end cursor leaves the
        // argument ignored rather than sending null.
        val request1 = params.copy(after = cursor)

        // NetworkOnly makes the next page come from the server and not from a cached copy.
        val handle1 = CacheHandle.withFetchPolicy(client.query(request1), CachePolicy.NetworkOnly)
        val eitherResponse = handle1.execute()

        // リクエストが失敗した場合は何もしない
        val response = eitherResponse.data ?: return

        val products = response.collection ?: return

        // Held nodes come first, followed by the fetched ones; for example, 20 held plus 20
        // fetched gives 40. The page info is taken from the new response, so the next call
        // continues from its end cursor.
        val connection = ProductConnection(
            collectionHolder.products.nodes + products.products.nodes,
            products.products.pageInfo
        )
        val newData = CollectionData(
            products.copy(products = connection)
        )

        // キャッシュストアに書き込み
        val handle2 = CacheHandle.store(client)
        // The write uses params without the cursor, so the merged list is stored for the original
        // query.
        val keys = handle2.writeOperation(params, newData)

        // 変更を通知
        CacheHandle.store(client).publish(keys)
    }
}
