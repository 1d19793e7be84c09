// Apollo Kotlin's com.apollographql.apollo.api.CustomScalarAdapters.
package P4

typealias s_2 = com.apollographql.apollo.api.CustomScalarAdapters
