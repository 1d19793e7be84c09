// Apollo Kotlin's com.apollographql.apollo.api.Adapter (o and read = fromJson, b and write = toJson), as a bridge both ways.
package P4

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * An implementer overrides one pair: o/b, read/write (the names some adapters give fromJson/toJson) or fromJson/toJson.
 * The pairs call each other in a ring (fromJson -> o -> read -> fromJson), so any one override closes it.
 */
interface a_2<T> : Adapter<T> {
    fun o(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = read(reader, customScalarAdapters)

    fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
        write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
        toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = o(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
        b(writer, customScalarAdapters, value)
}
