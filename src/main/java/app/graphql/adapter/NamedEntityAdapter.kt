/*
 * Converts a JSON object with id and name to and from NamedEntity, requiring both fields. fromJson
 * collects them in any order and calls missingField for whichever one is absent. toJson writes
 * them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.model.NamedEntity
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NamedEntityAdapter : Adapter<NamedEntity> {

    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedEntity {
        var id: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read with nextString directly while name goes through StringAdapter, and
                // each gives a non-null String or fails on a JSON null.
                0 -> id = reader.nextString()!!
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NamedEntity(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedEntity) {
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
