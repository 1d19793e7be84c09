/*
 * Maps an Id to and from a JSON object that holds one required string field, id. toJson writes the
 * name and the string with the writer directly. fromJson reads through FieldBuilder.readString,
 * keeps the last value if id repeats, and throws MissingFieldException if none was read.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.ui5.MissingFieldException
import app.graphql.util.FieldBuilder
import app.model.Id

/*
Handles the serialization and deserialization of an `Id` object for GraphQL.
 */

internal object IdAdapter2 : Adapter<Id> {
  val FIELD_NAMES = listOf("id")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Id,
  ) {
    writer.name("id")
    value.id.let({
      // A plain writer.value suffices because no later field name has to follow the id.
      writer.value(it)
    })

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Id {
    var id: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          id =
              FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        }

        else -> {
          if (id == null) {
            throw MissingFieldException.missingField(reader, "id")
          }

          return Id(id)
        }
      }
    }
  }
}
