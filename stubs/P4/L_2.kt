// Apollo Kotlin's com.apollographql.apollo.api.Query.Data.
package P4

typealias L_2 = com.apollographql.apollo.api.Query.Data
