// The app's rememberMutation under an obfuscated name (no library class; no file declares it): b(client, operation, onStart, key, onError, onSuccess, onComplete).
package app.ui5

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation

object l6_2 {
    /** An operation that [execute] sends once each time, reporting to the callbacks. */
    class Request<D : Operation.Data>(
        private val client: ApolloClient,
        private val operation: Operation<D>,
        private val onStart: () -> Unit,
        private val onError: (Throwable) -> Unit,
        private val onSuccess: (D) -> Unit,
        private val onComplete: () -> Unit,
    ) {
        suspend fun execute() {
            onStart()
            val result = NetworkClient.execute(client, operation)
            val data = result.data
            when {
                result.exception != null -> onError(result.exception)
                data != null -> onSuccess(data)
            }
            onComplete()
        }
    }

    fun <D : Operation.Data> b(
        client: ApolloClient,
        operation: Operation<D>,
        onStart: () -> Unit,
        key: Any?,
        onError: (Throwable) -> Unit,
        onSuccess: (D) -> Unit,
        onComplete: () -> Unit,
    ): Request<D> = Request(client, operation, onStart, onError, onSuccess, onComplete)
}
