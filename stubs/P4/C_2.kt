// Apollo Kotlin's com.apollographql.apollo.api.Mutation.Data.
package P4

typealias C_2 = com.apollographql.apollo.api.Mutation.Data
