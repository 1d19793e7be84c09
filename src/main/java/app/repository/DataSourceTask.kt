package app.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.apolloStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Drops the Storefront's cached answers (its Apollo normalized cache), as a change of country does: they were priced in
 * the old country. app.ui3.LoadAndRunSuspend runs it in the repository's context before it sets the country.
 */
class DataSourceTask(private val dataSource: ApolloStore, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.clearAll()
    }
}

/** The repository's context (ActionHandler.repository is the Storefront client): the I/O dispatcher. */
val ApolloClient.context: CoroutineContext get() = Dispatchers.IO

/** The repository's data source: the Storefront client's normalized cache. */
val ApolloClient.dataSource: ApolloStore get() = apolloStore
