package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.IdleState
import app.state.UiState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/** A query's pages on a screen, in compiled form (composer, changed, defaults). */
object PagingKt {
    /** [query]'s state through [client] ([NetworkClient.rememberQuery]); idle while [skip]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun <D : Query.Data> rememberPagedItems(
        client: ApolloClient, query: Query<D>, skip: Boolean, unused: Any?, composer: Composer, changed: Int, defaults: Int,
    ): UiState {
        val remember: @Composable () -> UiState = { if (skip) IdleState else NetworkClient.rememberQuery(client, query) }
        return (remember as (Composer, Int) -> UiState)(composer, 0)
    }
}
