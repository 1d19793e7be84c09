package app.cache

import app.state.UiState
import client.ApiClientProvider
import com.apollographql.apollo.cache.normalized.apolloStore

/**
 * A mutation's success callback over a query's [state]. Kind 1 (an address deleted): the Storefront client's cached
 * answers, the customer's addresses among them, are dropped, so that the list is asked for again when it shows next.
 */
class CacheActionLambda(private val state: UiState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        ApiClientProvider.shared.storefrontClient.apolloStore.clearAll()
        return Unit
    }
}
