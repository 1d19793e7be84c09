package graphql

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.ui5.NetworkClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A query a screen holds: its last answer's [data] and [error]; [refetch] asks the server again. */
class QueryResult<D : Query.Data>(private val client: ApolloClient, private val query: Query<D>, private val scope: CoroutineScope) {
    var data: D? by mutableStateOf(null)
        private set
    var error: Throwable? by mutableStateOf(null)
        private set
    var loading: Boolean by mutableStateOf(true)
        private set

    fun refetch() {
        scope.launch { fetch(FetchPolicy.NetworkOnly) }
    }

    /** Asks for the answer: from the cache when it holds one ([policy] CacheFirst), or as [policy] says. */
    suspend fun fetch(policy: FetchPolicy = FetchPolicy.CacheFirst) = NetworkClient.onMain {
        loading = true
        val result = NetworkClient.resultOf(client.query(query).fetchPolicy(policy).execute())
        error = result.exception
        result.data?.let { data = it }
        loading = false
    }
}

/** Sends [query] once while the screen shows it with the same query. */
@Composable
fun <D : Query.Data> rememberQuery(client: ApolloClient, query: Query<D>): QueryResult<D> {
    val scope = rememberCoroutineScope()
    val result = remember(client, query) { QueryResult(client, query, scope) }
    LaunchedEffect(result) { result.fetch() }
    return result
}

/** A mutation a screen sends on demand ([mutate]): whether it is on its way, and its failure. */
class MutationAction<D : Mutation.Data>(private val client: ApolloClient, private val scope: CoroutineScope) {
    var mutation: Mutation<D>? = null
    var onError: (Throwable) -> Unit = {}
    var onSuccess: (D) -> Unit = {}
    var loading: Boolean by mutableStateOf(false)
        private set
    var error: Throwable? by mutableStateOf(null)
        private set

    fun mutate() {
        val sent = mutation ?: return
        loading = true
        scope.launch {
            val result = NetworkClient.execute(client, sent)
            loading = false
            error = result.exception
            val data = result.data
            if (error != null || data == null) onError(error ?: IllegalStateException("no data")) else onSuccess(data)
        }
    }
}

/** [mutation] as the screen builds it now (the latest fields), sent by [MutationAction.mutate]. */
@Composable
fun <D : Mutation.Data> rememberMutation(
    client: ApolloClient,
    mutation: Mutation<D>,
    onError: (Throwable) -> Unit = {},
    onSuccess: (D) -> Unit = {},
): MutationAction<D> {
    val scope = rememberCoroutineScope()
    val action = remember(client) { MutationAction<D>(client, scope) }
    action.mutation = mutation
    action.onError = onError
    action.onSuccess = onSuccess
    return action
}

/** A field's value, sent as it is (null included). */
fun <T> optionalOf(value: T): Optional<T> = Optional.present(value)
