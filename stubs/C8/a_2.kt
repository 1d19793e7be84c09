// Apollo Kotlin's com.apollographql.apollo.api.CompiledArgumentDefinition (an argument of a schema field).
package C8

typealias a_2 = com.apollographql.apollo.api.CompiledArgumentDefinition
