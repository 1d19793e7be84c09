// Apollo Kotlin's JSON reader and writer (com.apollographql.apollo.api.json) as some Storefront adapters name them.
package app.graphql

object Json {
    typealias JsonReader = com.apollographql.apollo.api.json.JsonReader

    typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
}
