// Apollo Kotlin's com.apollographql.apollo.api.Operation (f = name).
@file:JvmName("H_2_upper")
package P4

import com.apollographql.apollo.api.Operation

typealias H_2 = Operation<*>

fun H_2.f(): String = name()
