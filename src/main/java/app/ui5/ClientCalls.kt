package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.graphql.operations.MutationOptions
import app.state.ErrorState
import app.state.IdleState
import app.state.ItemHolder
import app.state.UiState
import app.ui.state.MutationState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/**
 * [query] as the server answers it: sent when the composable shows it, and again after each mutation that [mutate]
 * sends (the cache keeps a mutation's answer apart from the page's), so the page shows what the mutation changed.
 */
@Composable
fun <D : Query.Data> ApolloClient.fetch(query: Query<D>): UiState {
    val state = remember(this, query) { mutableStateOf<UiState>(IdleState) }
    LaunchedEffect(this, query, MutationState.answered) {
        NetworkClient.onMain {
            val result = NetworkClient.resultOf(query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute())
            state.value = result.exception?.let(::ErrorState) ?: result.data?.let(::ItemHolder) ?: ErrorState(IllegalStateException("The answer has no data"))
        }
    }
    return state.value
}

/** [mutation] as the screen builds it now, sent by [MutationState.mutate]. */
@Composable
fun <D : Mutation.Data> ApolloClient.mutate(mutation: Mutation<D>, options: MutationOptions): MutationState {
    val state = remember(this) { MutationState(this) }
    state.mutation = mutation
    return state
}
