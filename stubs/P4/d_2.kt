// Apollo Kotlin's com.apollographql.apollo.api.ApolloRequest (a = operation, i = retryOnError, j = failFastIfOffline,
@file:JvmName("d_2_lower")
// e() = newBuilder) and its Builder (e = httpHeaders, d() = build).
package P4

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpHeader

typealias d_2 = ApolloRequest<*>

val d_2.a: Operation<*> get() = operation

val d_2.i: Boolean? get() = retryOnError

val d_2.j: Boolean? get() = failFastIfOffline

fun d_2.e(): ApolloRequest.Builder<*> = newBuilder()

var ApolloRequest.Builder<*>.e: List<HttpHeader>?
    get() = httpHeaders
    set(value) {
        httpHeaders(value)
    }

fun ApolloRequest.Builder<*>.d(): d_2 = build()
