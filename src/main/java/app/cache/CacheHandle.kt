package app.cache

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy

/** The app's hold on a client's normalized cache: a call's fetch policy, and the client's store. */
object CacheHandle {
    fun <D : Operation.Data> withFetchPolicy(call: ApolloCall<D>, policy: FetchPolicy): ApolloCall<D> = call.fetchPolicy(policy)

    fun store(client: ApolloClient): ApolloStore = client.apolloStore

    /** [store] under the name the log-out calls. */
    fun of(client: ApolloClient): ApolloStore = store(client)
}

/** Empties the store's cached answers (the log-out's name for ApolloStore.clearAll). */
fun ApolloStore.clear(): Boolean = clearAll()
