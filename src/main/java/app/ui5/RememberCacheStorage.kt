package app.ui5

import androidx.compose.runtime.Composable
import app.state.QueryState
import app.state.UiState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/** Sends [cacheable] once from the network (the page shows what the server holds now) and answers its [UiState]. */
@Composable
fun <D : Query.Data> rememberCacheStorage(cacheStorage: ApolloClient, cacheable: Query<D>): UiState =
    NetworkClient.query(cacheStorage, cacheable) { it.fetchPolicy(FetchPolicy.NetworkOnly) }

/** [rememberCacheStorage] as the member card reads it: typed by its answer, and unsent ([app.state.InitialState]) while [disabled]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun <D : Query.Data> rememberCacheStorage(cacheStorage: ApolloClient, cacheable: Query<D>, disabled: Boolean): QueryState<D> =
    NetworkClient.query(cacheStorage, cacheable, skip = disabled) { it.fetchPolicy(FetchPolicy.NetworkOnly) } as QueryState<D>
