// Apollo Kotlin's ApolloCall (com.apollographql.apollo.ApolloCall), named by callers without its type argument.
package O4

typealias b_2 = com.apollographql.apollo.ApolloCall<*>
