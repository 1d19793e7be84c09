package app.apollo.intercept

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * The app's Apollo interceptors: one request in, the chain's responses out, whatever the operation's data type.
 * [asApolloInterceptor] hands one to an ApolloClient.Builder.
 */
interface RequestInterceptor {
    fun intercept(request: ApolloRequest<*>, chain: ApolloInterceptorChain): Flow<ApolloResponse<*>>
}

fun RequestInterceptor.asApolloInterceptor(): ApolloInterceptor = object : ApolloInterceptor {
    @Suppress("UNCHECKED_CAST")
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        this@asApolloInterceptor.intercept(request, chain) as Flow<ApolloResponse<D>>
}
