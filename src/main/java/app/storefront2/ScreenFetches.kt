package app.storefront2

import androidx.compose.runtime.Composable
import app.state.UiState
import app.ui5.NetworkClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import component.MutationState
import component.rememberMutation

/** [query]'s answer as the screen's state: sent once while the screen shows. */
@Composable
fun <D : Query.Data> ApolloClient.fetchStorage(query: Query<D>): UiState = NetworkClient.query(this, query)

/**
 * [mutation] as the screen's action ([MutationState.run]): on success [refetchQuery] is read again from the server, so
 * the screens that show it see the change, then [onSuccess] runs; a failure (a GraphQL error too) goes to [onError].
 */
@Composable
fun <D : Mutation.Data> ApolloClient.fetchHandler(
    mutation: Mutation<D>,
    refetchQuery: Query<*>,
    onError: (Throwable) -> Unit,
    onSuccess: () -> Unit,
): MutationState<D> = rememberMutation({ onSuccess() }) {
    try {
        val data = mutation(mutation).execute().dataOrThrow()
        query(refetchQuery).fetchPolicy(FetchPolicy.NetworkOnly).execute()
        data
    } catch (e: Exception) {
        onError(e)
        throw e
    }
}
