package app.storefront3

import com.apollographql.apollo.api.json.JsonWriter

/** The name the operations of this package give JsonWriter.value(String). */
fun JsonWriter.writeString(value: String): JsonWriter = value(value)
