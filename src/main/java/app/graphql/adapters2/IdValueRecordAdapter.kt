/*
 * Converts IdValueRecord between JSON and objects with two required string fields. toJson writes
 * id and then value. fromJson fills its locals as names match fieldNames, in any order, and then
 * requires both, so a partial object never becomes a record.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.IdValueRecord
import com.apollographql.apollo.api.missingField

object IdValueRecordAdapter : Adapter<IdValueRecord> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValueRecord) {
        writer.name("id")
        val id = value.id
        // The id string is emitted as is, with no scalar adapter involved.
        writer.value(id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValueRecord {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The !! rejects a JSON null id at read time.
                0 -> id = reader.nextString()!!
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        id = id ?: missingField(reader, "id")
        // For {"id":"r1","value":"v"} both locals are set and the record is IdValueRecord("r1",
        // "v"); dropping either key makes missingField throw here.
        value = value ?: missingField(reader, "value")
        return IdValueRecord(id, value)
    }

    val fieldNames = listOf("id", "value")
}
