// Apollo Kotlin's com.apollographql.apollo.api.json.JsonWriter (e0 = name, v = value; a null string is nullValue).
package T4

import com.apollographql.apollo.api.json.JsonWriter

typealias f_2 = JsonWriter

fun JsonWriter.e0(name: String): JsonWriter = name(name)

fun JsonWriter.v(value: String): JsonWriter = value(value)

@JvmName("vOrNull")
fun JsonWriter.v(value: String?): JsonWriter = if (value == null) nullValue() else value(value)

fun JsonWriter.v(value: Int): JsonWriter = value(value)

fun JsonWriter.v(value: Boolean): JsonWriter = value(value)

fun JsonWriter.v(value: Double): JsonWriter = value(value)
