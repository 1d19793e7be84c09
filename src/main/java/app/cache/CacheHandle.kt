package app.cache

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.optimisticUpdates

/** The app's hold on a client's normalized cache: a call's fetch policy, and the client's store. */
object CacheHandle {
    fun <D : Operation.Data> withFetchPolicy(call: ApolloCall<D>, policy: FetchPolicy): ApolloCall<D> = call.fetchPolicy(policy)

    fun store(client: ApolloClient): ApolloStore = client.apolloStore

    /** [store] under the name the log-out calls. */
    fun of(client: ApolloClient): ApolloStore = store(client)

    /**
     * Gives a mutation's [call] the answer it is expected to have ([data]): the store shows it until the server
     * answers (Apollo's optimisticUpdates).
     */
    @Suppress("UNCHECKED_CAST")
    fun update(call: ApolloCall<*>, data: Mutation.Data) {
        (call as ApolloCall<Mutation.Data>).optimisticUpdates(data)
    }
}

/** Empties the store's cached answers (the log-out's name for ApolloStore.clearAll). */
fun ApolloStore.clear(): Boolean = clearAll()
