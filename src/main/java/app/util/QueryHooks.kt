/*
 * Runs an Apollo query from the network and turns its state into QueryLoading, QueryFailure or
 * QuerySuccess, each carrying the same fetch function so that a caller can refetch. The answer is
 * kept per client and query. The fetch function is kept per client, query and skip. A
 * LaunchedEffect keyed on that function runs it again whenever it is rebuilt.
 */
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.query.QueryFailure
import app.query.QueryLoading
import app.query.QueryResult
import app.query.QuerySuccess
import app.ui5.NetworkClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/** Sends [query] once per client and query (unless [skip]); the answer's [QueryResult.refetch] asks the network again. */
@Composable
fun <D : Query.Data> rememberQuery(client: ApolloClient, query: Query<D>, skip: Boolean = false): QueryResult<D> {
    // This is null until the first answer arrives. It is created afresh when the client or query
    // changes, so a new query shows QueryLoading again.
    val state = remember(client, query) { mutableStateOf<Pair<D?, Throwable?>?>(null) }
    val fetch: suspend () -> Unit = remember(client, query, skip) {
        suspend {
            if (!skip) NetworkClient.onMain {
                val result = NetworkClient.resultOf(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute())
                state.value = result.data to result.exception
            }
        }
    }
    // When skip flips, fetch is rebuilt, so the effect relaunches and sends the query.
    LaunchedEffect(fetch) { fetch() }
    val (data, error) = state.value ?: return QueryLoading(fetch)
    return when {
        // The error is checked first, so an answer with both data and an error counts as a
        // failure.
        error != null -> QueryFailure(error, fetch)
        data == null -> QueryFailure(IllegalStateException("The answer has no data"), fetch)
        else -> QuerySuccess(data, fetch)
    }
}
