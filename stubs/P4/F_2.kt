// Apollo Kotlin's com.apollographql.apollo.api.ObjectType (name, keyFields, implements, embeddedFields).
package P4

typealias F_2 = com.apollographql.apollo.api.ObjectType
