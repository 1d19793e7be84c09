// Apollo Kotlin's com.apollographql.apollo.api.CompiledCondition (name, inverted).
package P4

import com.apollographql.apollo.api.CompiledCondition

fun i_2(name: String, inverted: Boolean = false): CompiledCondition = CompiledCondition(name, inverted)
