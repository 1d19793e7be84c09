// Apollo Kotlin's com.apollographql.apollo.api.Optional.Present.
@file:JvmName("OptionalPresentAlias")
package P4

typealias J_2<V> = com.apollographql.apollo.api.Optional.Present<V>
