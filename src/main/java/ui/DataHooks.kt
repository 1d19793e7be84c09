package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.load.PagedState
import app.ui.state.bindPaged
import app.ui5.NetworkClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The compiled-form screens' data hooks: a query's state ([bindPaged]) and a mutation that a click sends. */
object DataHooks {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun <D : Query.Data> rememberQuery(
        client: ApolloClient, query: Query<D>, skip: Boolean, configure: Any?, composer: Composer, changed: Int, defaults: Int,
    ): PagedState<D> {
        val body: @Composable () -> PagedState<D> = { bindPaged(client, query, skip) }
        return (body as (Composer, Int) -> PagedState<D>)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun <D : Mutation.Data> rememberMutation(
        client: ApolloClient, mutation: Mutation<D>, onStart: (Any?) -> Any?, onOptimistic: Any?, onError: (Any?) -> Any?,
        onSuccess: (Any?) -> Any?, onSettled: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ): MutationState {
        val body: @Composable () -> MutationState = { remember(client, mutation) { MutationState(client, mutation) } }
        return (body as (Composer, Int) -> MutationState)(composer, 0).also {
            it.callbacks = listOf(onStart, onError, onSuccess, onSettled)
        }
    }
}

/** A mutation's state: [mutate] sends it once, with the start, error, success and settled callbacks (on the main thread). */
class MutationState(private val client: ApolloClient, private val mutation: Mutation<*>) {
    var loading by mutableStateOf(false)
        private set
    var error by mutableStateOf<Throwable?>(null)
        private set
    internal var callbacks: List<(Any?) -> Any?> = emptyList()

    suspend fun mutate() {
        val (onStart, onError, onSuccess, onSettled) = callbacks
        loading = true
        error = null
        onStart(mutation)
        val result = NetworkClient.execute(client, mutation)
        // The callbacks navigate, which only the main thread may.
        withContext(Dispatchers.Main.immediate) {
            loading = false
            error = result.exception
            if (result.exception != null) onError(result.exception) else onSuccess(result.data)
            onSettled(result)
        }
    }
}

/** Whether the mutation is on its way ([MutationState.loading]), as the receipt pages read it. */
val MutationState.isRunning: Boolean get() = loading
