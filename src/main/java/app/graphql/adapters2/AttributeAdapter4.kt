/*
 * Converts between a JSON object holding the string fields "id" and "value" and an Attribute.
 * fromJson takes field names in any order, stores each value by its position in RESPONSE_NAMES,
 * and builds the Attribute only when the name loop ends. toJson writes the same two pairs back.
 */
package app.graphql.adapters2

import app.storefront3.Attribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AttributeAdapter4 : Adapter<Attribute> {
    val RESPONSE_NAMES = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attribute {
        var id: String? = null
        var value: String? = null
        while(true) {
            // selectName gives the index of the matched name in RESPONSE_NAMES, so branch 0 is
            // "id" and branch 1 is "value". Any other result ends the loop.
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                0 -> id = (StringAdapter).fromJson(reader, customScalarAdapters)
                1 -> value = (StringAdapter).fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField throws, so an object without "id" or "value" fails here instead
                    // of producing a partial Attribute.
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    if (value == null) {
                        missingField(reader, "value")
                    }
                    return Attribute(
                        id  =  id  ,
                        value  =  value
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Attribute) {
        writer.name( "id" ).value( value.id)
        writer.name( "value" )
        (StringAdapter).toJson(writer, customScalarAdapters, value.value)
    }
}
