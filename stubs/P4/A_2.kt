// Apollo Kotlin's com.apollographql.apollo.api.InterfaceType (name, keyFields, implements, embeddedFields).
package P4

typealias A_2 = com.apollographql.apollo.api.InterfaceType
