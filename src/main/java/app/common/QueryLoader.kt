package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.QueryState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/** [collect] in compiled form: a set bit 2 of [defaults] sends the query (skip = false); the result callback is not used. */
object QueryLoader {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun <D : Query.Data> load(
        client: ApolloClient, query: Query<D>, skip: Boolean, onResult: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ): QueryState<D> {
        val read: @Composable () -> QueryState<D> = { collect(client, query, defaults and 4 == 0 && skip) }
        return (read as (Composer, Int) -> QueryState<D>)(composer, 0)
    }
}
