// Apollo Kotlin's com.apollographql.apollo.exception.ApolloNetworkException (the request did not reach the server or
// its answer did not come back).
package Z4

typealias d_2 = com.apollographql.apollo.exception.ApolloNetworkException
