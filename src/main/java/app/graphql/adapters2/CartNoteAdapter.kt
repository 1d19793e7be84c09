/*
 * Converts a JSON object with a required string "id" and an optional "note" into a CartNote and
 * back.
 */
package app.graphql.adapters2

import app.storefront3.CartNote
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CartNoteAdapter : Adapter<CartNote> {
    val RESPONSE_NAMES = listOf("id", "note")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartNote {
        var id: String? = null
        var note: String? = null
        while(true) {
            when ( reader.selectName(    (RESPONSE_NAMES   )   )   ) {
                0 -> id = (StringAdapter).fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts JSON null, so "note" may be null or absent; for
                // example, {"id":"c1"} becomes CartNote(id = "c1", note = null).
                1 -> note = (NullableStringAdapter).fromJson(reader, customScalarAdapters)
                else -> {
                    // Only id is required; a missing id throws through missingField.
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    return CartNote(
                        id  =  id  ,
                        note  =  note
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartNote) {
        writer.name( "id" ).value( value.id)
        // toJson always writes the "note" key, as JSON null when note is null, so a note absent on
        // input comes back as an explicit null.
        writer.name( "note" )
        (NullableStringAdapter).toJson(writer, customScalarAdapters, value.note)
    }
}
