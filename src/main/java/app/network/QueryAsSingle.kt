package app.network

import app.ui5.NetworkClient
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/**
 * Sends the call once and answers its single result ([NetworkClient.OperationResult]: data, or the exception of a
 * failed request or of the GraphQL errors it answered). The answer comes from the network, not the normalized cache,
 * because the caller decides on what the server holds now (the cart's lines).
 */
suspend fun <D : Operation.Data> ApolloCall<D>.queryAsSingle(): NetworkClient.OperationResult<D> =
    NetworkClient.resultOf(fetchPolicy(FetchPolicy.NetworkOnly).execute())
