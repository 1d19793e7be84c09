package app.ui.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui5.NetworkClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation

/** A mutation a screen sends on demand ([mutate], from a coroutine): whether it is on its way, and its failure. */
class MutationState(private val client: ApolloClient) {
    /** The mutation as the screen built it last. */
    var mutation: Mutation<*>? = null
    var isLoading by mutableStateOf(false)
        private set
    var error by mutableStateOf<Throwable?>(null)
        private set

    suspend fun mutate() {
        val sent = mutation ?: return
        isLoading = true
        error = NetworkClient.execute(client, sent).exception
        isLoading = false
        answered++
    }

    companion object {
        /** How many mutations have been answered: the pages that `app.ui5.fetch` shows ask again after each. */
        var answered by mutableIntStateOf(0)
            private set
    }
}
