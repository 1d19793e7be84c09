// Apollo Kotlin's com.apollographql.apollo.interceptor.ApolloInterceptorChain (c = proceed).
@file:JvmName("m_2_lower")
package E0

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

typealias m_2 = ApolloInterceptorChain

@Suppress("UNCHECKED_CAST")
fun m_2.c(request: ApolloRequest<*>): Flow<ApolloResponse<*>> = proceed(request as ApolloRequest<Operation.Data>)
