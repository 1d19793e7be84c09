// Apollo Kotlin's normalized-cache extensions (com.apollographql.apollo.cache.normalized.NormalizedCacheKt: e = fetchPolicy,
// f = apolloStore), and x = ApolloStore.clearAll on the store that f answers.
@file:JvmName("r_2_lower")
package V4

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy

object r_2 {
    @JvmStatic
    fun <T> e(options: MutableExecutionOptions<T>, policy: FetchPolicy): T = options.fetchPolicy(policy)

    @JvmStatic
    fun f(client: ApolloClient): ApolloStore = client.apolloStore
}

fun ApolloStore.x(): Boolean = clearAll()

/** NormalizedCacheKt's fetchPolicy and apolloStore as extensions (callers import V4.e and V4.f). */
fun <T> MutableExecutionOptions<T>.e(policy: FetchPolicy): T = fetchPolicy(policy)

fun ApolloClient.f(): ApolloStore = apolloStore
