// Apollo Kotlin's members under their obfuscated names, as app/search/ui calls them on the real classes (which no
// file names by an obfuscated class): ApolloClient.c = query, ApolloCall.b = execute, ApolloStore.F0 =
// writeOperation and j0 = publish.
package app.search.ui

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.ApolloStore

internal fun <D : Query.Data> ApolloClient.c(query: Query<D>): ApolloCall<D> = query(query)

internal suspend fun <D : Operation.Data> ApolloCall<D>.b(): ApolloResponse<D> = execute()

internal suspend fun <D : Operation.Data> ApolloStore.F0(operation: Operation<D>, data: D): Set<String> = writeOperation(operation, data)

internal suspend fun ApolloStore.j0(keys: Set<String>) = publish(keys)
