package app.core

import androidx.compose.runtime.Composable
import app.state.QueryState
import app.ui5.NetworkClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/** Whether a customer is signed in: the stored Storefront access token is there. */
fun isSignedIn(accessToken: String?): Boolean = !accessToken.isNullOrEmpty()

/** [query] sent while the screen shows it (NetworkClient.query), as a state whose answer is a [D]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <D : Query.Data> rememberQueryState(client: ApolloClient, query: Query<D>): QueryState<D> =
    NetworkClient.query(client, query) as QueryState<D>
