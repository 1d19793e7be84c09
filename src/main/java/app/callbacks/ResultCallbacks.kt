package app.callbacks

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/** A request's options before it is sent; kind 13 (the raffle result): from the network, as the draw changes it. */
class ResultCallbacks(private val kind: Int) : (ApolloCall<*>) -> Unit {
    override fun invoke(call: ApolloCall<*>) {
        if (kind == 13) call.fetchPolicy(FetchPolicy.NetworkOnly)
    }
}
