// Apollo Kotlin's com.apollographql.apollo.api.CompiledSelection.
package P4

typealias q_2 = com.apollographql.apollo.api.CompiledSelection
