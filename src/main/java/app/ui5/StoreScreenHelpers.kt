package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.state.QueryState
import app.state.UiState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/** [query]'s state, sent once (from the normalized cache when it holds the answer), as NetworkClient.query. */
@Composable
fun <D : Query.Data> ApolloClient.cacheStorage(query: Query<D>): UiState = NetworkClient.query(this, query)

/** [query]'s state typed by its answer (an ItemHolder of [D]), for callers that read the answer's fields. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <D : Query.Data> ApolloClient.typedCacheStorage(query: Query<D>): QueryState<D> = NetworkClient.query(this, query) as QueryState<D>

/** The search icon of the store pages' top bar. */
val storeSearchIcon: ImageVector get() = Icons.Filled.Search

/** The chevron at the end of a filter row (app.ui.list.ItemRenderer): the row opens its sheet. */
val arrowIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
