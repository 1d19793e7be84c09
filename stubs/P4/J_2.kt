// Apollo Kotlin's com.apollographql.apollo.api.Optional.Present (no type argument: callers construct it and check `is J_2`).
@file:JvmName("OptionalPresentAlias")
package P4

typealias J_2 = com.apollographql.apollo.api.Optional.Present<Any?>
