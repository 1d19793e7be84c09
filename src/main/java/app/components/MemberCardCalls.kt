package app.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state.UiState
import app.theme.AppColors
import app.ui5.AccountSession
import app.ui5.NetworkClient
import app.ui5.isValid
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/** A page's surface: the whole screen in the page background, with [content] on it. */
@Composable
fun AppSurface(content: @Composable () -> Unit) = Surface(Modifier.fillMaxSize(), color = AppColors.pageBackground, content = content)

/** A stored token that a Storefront request can carry. */
fun isValidAccessToken(token: AccountSession.Token?): Boolean = token.isValid

/** [query]'s state on [client] (NetworkClient.query); [skip] leaves it unsent. */
@Composable
fun <D : Query.Data> rememberQuery(client: ApolloClient, query: Query<D>, skip: Boolean = false): UiState =
    NetworkClient.query(client, query, skip)

/** Asks the shown queries again, from the server (NetworkClient.refetchAll). */
@Suppress("UnusedReceiverParameter")
fun UiState.refetch() = NetworkClient.refetchAll()
