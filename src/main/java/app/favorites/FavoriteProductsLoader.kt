/*
 * Loads the next page of favorite products into the Apollo normalized cache. invoke reads the end
 * cursor from the data already in state and fetches the page after it from the network. It puts
 * the old nodes before the new ones, rebuilds the response tree around that list, writes it for
 * request and publishes the changed keys so watchers see the longer list. state must already hold
 * data with a customer and favoriteProducts, or the casts and !! throw.
 */
package app.favorites

import app.state.UiState as CustomerEvent
import app.graphql.FavoriteProductsQuery
import app.network.CacheProvider
import app.state.ItemHolder as Loaded
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy

class FavoriteProductsLoader(
    private val request: FavoriteProductsQuery,
    private val state: CustomerEvent,
    private val service: CacheProvider
) {
    suspend operator fun invoke() {
        val client = service.apolloClient

        // next page starts after the end cursor of the loaded data
        val after = ((state as Loaded<*>).data as FavoriteProductsQuery.Data)
            .viewer.application.mobileApp.customer!!.favoriteProducts!!.pageInfo.endCursor

        // Only after changes; request's other variables are kept. A null response ends the call
        // with no cache write.
        val newData = client.query(request.copy(after = Optional.Present(after)))
            .fetchPolicy(FetchPolicy.NetworkOnly)  // we need fresh data from network
            .execute()
            .data ?: return

        val viewer    = newData.viewer
        val app       = viewer.application
        val mobileApp = app.mobileApp
        val customer  = mobileApp.customer ?: return
        // A page without a customer or favorites also ends the call with no write.
        val favorites = customer.favoriteProducts ?: return

        // append the new page to the already loaded nodes
        val customerCopy = customer.copy(
            favoriteProducts = favorites.copy(
                nodes = ((state as Loaded<*>).data as FavoriteProductsQuery.Data)
                    .viewer.application.mobileApp.customer!!.favoriteProducts!!.nodes + favorites.nodes
            )
        )

        // The tree keeps the new page's pageInfo, so the next call pages on from here. For
        // example, 20 loaded nodes plus a page of 20 give 40 nodes written.
        val networkData = newData.copy(
            viewer = viewer.copy(
                application = app.copy(
                    mobileApp = mobileApp.copy(
                        customer = customerCopy
                    )
                )
            )
        )

        // The write uses request's variables rather than the paged copy's, so the merged list
        // lands where the original query reads it.
        val changedKeys = client.apolloStore.writeOperation(request, networkData)
        client.apolloStore.publish(changedKeys)
    }
}
