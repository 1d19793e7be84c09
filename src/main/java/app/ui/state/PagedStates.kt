package app.ui.state

import androidx.compose.runtime.Composable
import app.load.LoadFailed
import app.load.Loaded
import app.load.Loading
import app.load.PagedState
import app.load.Skipped
import app.state.ErrorState
import app.state.InitialState
import app.state.ItemHolder
import app.ui5.NetworkClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/** [NetworkClient.query]'s state with the query's data type: sent once per client and query, unless [skip]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun <D : Query.Data> bindPaged(client: ApolloClient, query: Query<D>, skip: Boolean = false): PagedState<D> =
    when (val state = NetworkClient.query(client, query, skip)) {
        is ItemHolder<*> -> Loaded(state.data as D)
        is ErrorState -> LoadFailed(state.error)
        is InitialState -> Skipped
        else -> Loading
    }
