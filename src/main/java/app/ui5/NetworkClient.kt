package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.action.ActionHandler
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder
import app.state.QueryState
import app.state.QueryUiState
import app.state.UiState
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.CacheMissException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.MutationState

/**
 * Runs the app's GraphQL operations on one of its ApolloClients: once from a coroutine ([execute], [send]) or from a
 * composable, which gets the request's [UiState] ([query], [watchQuery], [observeQuery]).
 */
object NetworkClient {
    /** The answer of one operation: its data, and the exception of a failed request or of the GraphQL errors it answered. */
    data class OperationResult<D : Operation.Data>(val data: D?, val exception: Exception?) {
        /** The exception under the name the cart's requests read it by. */
        val error: Exception? get() = exception
    }

    @JvmStatic
    fun <D : Operation.Data> resultOf(response: ApolloResponse<D>): OperationResult<D> {
        val errors = response.errors.orEmpty()
        val exception = response.exception ?: if (errors.isNotEmpty()) ApolloGraphQLException(errors) else null
        return OperationResult(response.data, exception)
    }

    /** Sends a query or a mutation once and answers its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <D : Operation.Data> execute(client: ApolloClient, operation: Operation<D>): OperationResult<D> {
        val response: ApolloResponse<*> = when (operation) {
            is Query<*> -> client.query(operation as Query<Query.Data>).execute()
            is Mutation<*> -> client.mutation(operation as Mutation<Mutation.Data>).execute()
            else -> throw IllegalArgumentException("${operation.name()} is neither a query nor a mutation")
        }
        return resultOf(response as ApolloResponse<D>)
    }

    /** Sends an operation whose answer the caller does not read (a failure is only returned). */
    @JvmStatic
    suspend fun <D : Operation.Data> send(client: ApolloClient, operation: Operation<D>): OperationResult<D> =
        execute(client, operation)

    /** A loader's answers are set on the main thread, where the composition that reads them runs. */
    internal suspend fun onMain(block: suspend () -> Unit) = withContext(Dispatchers.Main.immediate) { block() }

    private fun <D : Operation.Data> stateOf(result: OperationResult<D>): UiState {
        val data = result.data
        return when {
            result.exception != null -> ErrorState(result.exception)
            data == null -> ErrorState(IllegalStateException("The answer has no data"))
            else -> ItemHolder(data)
        }
    }

    /** How many times [refetchAll] has been called. */
    private val refetches = mutableIntStateOf(0)

    /** Has every [query] that a screen shows asked again, from the server: a change has made their answers stale. */
    fun refetchAll() {
        refetches.intValue++
    }

    /**
     * Sends [query] once while the composable stays with the same client and query (and again, from the server, after
     * [refetchAll]); [skip] leaves it unsent ([InitialState]), [configure] sets the call's options (fetch policy,
     * headers) before it is sent.
     */
    @JvmStatic
    @Composable
    fun <D : Query.Data> query(
        client: ApolloClient,
        query: Query<D>,
        skip: Boolean = false,
        configure: ((ApolloCall<D>) -> Any?)? = null,
    ): UiState {
        val state = remember(client, query) { mutableStateOf<UiState>(if (skip) InitialState else IdleState) }
        val refetch = refetches.intValue
        val refetched = refetch != remember(client, query) { refetch }
        LaunchedEffect(client, query, skip, refetch) {
            if (!skip) onMain {
                // Asked again, the screen keeps its answer until the new one comes, which is the server's.
                if (!refetched) state.value = IdleState
                val call = client.query(query).also { configure?.invoke(it) }
                if (refetched) call.fetchPolicy(FetchPolicy.NetworkOnly)
                state.value = stateOf(resultOf(call.execute()))
            }
        }
        return state.value
    }

    /**
     * A mutation that a click sends ([MutationState.mutate]), remembered while the composable stays with the same client
     * and mutation; [onOptimistic] is not used (the app writes no optimistic answers).
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun <D : Mutation.Data> mutation(
        client: ApolloClient,
        mutation: Mutation<D>,
        onStart: (Any?) -> Any?,
        onOptimistic: Any?,
        onError: (Any?) -> Any?,
        onSuccess: (Any?) -> Any?,
        onSettled: (Any?) -> Any?,
    ): MutationState = remember(client, mutation) { MutationState(client, mutation) }
        .also { it.callbacks = listOf(onStart, onError, onSuccess, onSettled) }

    /** [mutation] in compiled form (trailing composer, \$changed and defaults mask), as ComposeScreenLambda's noshi page calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberMutation(
        client: ApolloClient, mutation: Mutation<*>, onStart: (Any?) -> Any?, onOptimistic: Any?, onError: (Any?) -> Any?,
        onSuccess: (Any?) -> Any?, onSettled: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ): MutationState {
        val body: @Composable () -> MutationState = {
            mutation(client, mutation as Mutation<Mutation.Data>, onStart, onOptimistic, onError, onSuccess, onSettled)
        }
        return (body as (androidx.compose.runtime.Composer, Int) -> MutationState)(composer, 0)
    }

    /** [query] with its defaults: sent once, from the cache when it holds the answer. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun <D : Query.Data> rememberQuery(client: ApolloClient, query: Query<D>): QueryUiState<D> = query(client, query) as QueryUiState<D>

    /**
     * [query] in compiled form (trailing composer, \$changed and defaults mask), as app.ui6.AnnouncementPageContent calls
     * it (its QueryStates): sent once unless [skip]; [configure] (null where called) is not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <D : Query.Data> rememberQuery(
        client: ApolloClient, query: Query<D>, skip: Boolean, configure: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ): QueryUiState<D> {
        val body: @Composable () -> QueryUiState<D> = { query(client, query, skip) as QueryUiState<D> }
        return (body as (androidx.compose.runtime.Composer, Int) -> QueryUiState<D>)(composer, 0)
    }

    /** Follows [query] in the normalized cache: its first answer, then every change that other operations write. */
    @JvmStatic
    @Composable
    fun <D : Query.Data> watchQuery(client: ApolloClient, query: Query<D>): UiState {
        val state = remember(client, query) { mutableStateOf<UiState>(IdleState) }
        LaunchedEffect(client, query) {
            onMain {
                client.query(query).watch().collect {
                    // A cache miss only says that the server's answer comes next: the screen stays loading.
                    if (it.exception !is CacheMissException) state.value = stateOf(resultOf(it))
                }
            }
        }
        return state.value
    }

    /** A list's pages as the normalized cache holds them ([watchQuery]): a next page appended there shows at once. */
    @JvmStatic
    @Composable
    fun <D : Query.Data> rememberProducts(client: ApolloClient, query: Query<D>): UiState = watchQuery(client, query)

    /**
     * Every answer of [query] as its flow delivers them (the cache's, then the network's, as the fetch policy says), as
     * the state of that query (its caller, app.ui6.StatusContent, tests it with a bare `is ItemHolder`).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun <D : Query.Data> observeQuery(client: ApolloClient, query: Query<D>): QueryState<D> {
        val state = remember(client, query) { mutableStateOf<UiState>(IdleState) }
        LaunchedEffect(client, query) {
            onMain { client.query(query).toFlow().collect { state.value = stateOf(resultOf(it)) } }
        }
        return state.value as QueryState<D>
    }

    /** The cart's use-points page, as the navigation's CartPageUsePointRoute shows it. */
    @JvmStatic
    @Composable
    fun show(handler: ActionHandler) = app.cart.ui.usePointsPage(handler)
}
