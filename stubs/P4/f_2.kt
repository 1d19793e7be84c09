// Apollo Kotlin's com.apollographql.apollo.api.ApolloResponse (e = exception).
@file:JvmName("f_2_lower")
package P4

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException

typealias f_2 = ApolloResponse<*>

val f_2.e: ApolloException? get() = exception

/** c = data (callers import P4.c). */
val <D : com.apollographql.apollo.api.Operation.Data> ApolloResponse<D>.c: D? get() = data
