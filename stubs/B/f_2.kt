// Apollo Kotlin's com.apollographql.apollo.api.Adapter, as the operations' adapter() type (no type argument).
package B

typealias f_2 = com.apollographql.apollo.api.Adapter<*>
