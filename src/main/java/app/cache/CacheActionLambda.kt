package app.cache

import app.state.UiState
import app.ui5.NetworkClient
import client.ApiClientProvider
import com.apollographql.apollo.cache.normalized.apolloStore

/**
 * A mutation's success callback over a query's [state]. Kind 1 (an address deleted): the Storefront client's cached
 * answers, the customer's addresses among them, are dropped, and the screens' queries, the list among them, are asked
 * for again.
 */
class CacheActionLambda(private val state: UiState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        ApiClientProvider.shared.storefrontClient.apolloStore.clearAll()
        NetworkClient.refetchAll()
        return Unit
    }
}
