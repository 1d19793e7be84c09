package app.ui5

import androidx.compose.runtime.Composable
import app.state.ErrorState
import app.state.ItemHolder
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import query.Failure
import query.Loading
import query.QueryResult
import query.Success

/** Follows [query] in [client]'s normalized cache ([NetworkClient.watchQuery]): a page appended there shows at once. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <D : Query.Data> rememberQueryResult(client: ApolloClient, query: Query<D>): QueryResult<D> =
    when (val state = NetworkClient.watchQuery(client, query)) {
        is ItemHolder<*> -> Success(state.data as D)
        is ErrorState -> Failure(state.error)
        else -> Loading
    }
