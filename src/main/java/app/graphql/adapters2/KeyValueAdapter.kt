/*
 * Converts a JSON object with the string fields "id" and "value" into a KeyValue and back. It
 * reads and writes the same field names as AttributeAdapter4 but yields a different type. fromJson
 * requires both fields, and toJson writes them as "id" then "value".
 */
package app.graphql.adapters2

import app.storefront3.KeyValue
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyValueAdapter : Adapter<KeyValue> {
    val RESPONSE_NAMES = listOf("id", "value")

    /**
     * Inside this method the local "value" is the parsed string. In toJson the parameter "value"
     * is the whole KeyValue, so value.value there refers to the field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValue {
        var id: String? = null
        var value: String? = null
        while(true) {
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                0 -> id = (StringAdapter).fromJson(reader, customScalarAdapters)
                1 -> value = (StringAdapter).fromJson(reader, customScalarAdapters)
                else -> {
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    if (value == null) {
                        missingField(reader, "value")
                    }
                    return KeyValue(
                        id  =  id  ,
                        value  =  value
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: KeyValue) {
        writer.name( "id" ).value( value.id)
        writer.name( "value" )
        (StringAdapter).toJson(writer, customScalarAdapters, value.value)
    }
}
