// Apollo Kotlin's com.apollographql.apollo.api.http.HttpHeader (name, value).
package Q4

typealias e_2 = com.apollographql.apollo.api.http.HttpHeader
