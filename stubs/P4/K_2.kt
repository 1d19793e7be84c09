// Apollo Kotlin's com.apollographql.apollo.api.Optional (as a field type, without a type argument).
package P4

typealias K_2 = com.apollographql.apollo.api.Optional<Any?>
