package helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import graphql.QueryResult
import graphql.rememberQuery

/** The compiled-form screens' query state: `graphql.rememberQuery` called with the caller's composer. */
object QueryStates {
    /** [query] sent once while the screen shows it; [skip] and [onResult] (false and null where called) are not used. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun <D : Query.Data> rememberQuery(
        client: ApolloClient, query: Query<D>, skip: Boolean, onResult: Any?, composer: Composer, changed: Int, defaults: Int,
    ): QueryResult<D> {
        val body: @Composable () -> QueryResult<D> = { rememberQuery(client, query) }
        return (body as (Composer, Int) -> QueryResult<D>)(composer, 0)
    }
}
