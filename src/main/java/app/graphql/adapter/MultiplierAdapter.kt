/*
 * Maps a Multiplier, an id plus a multiplier string, to and from a JSON object in which both
 * fields are required. toJson writes them in FIELD_NAMES order: the FieldBuilder helper emits the
 * id value and the "multiplier" name, then StringAdapter writes the multiplier value. fromJson
 * reads both fields in any order into nullable locals and builds the model only when neither is
 * missing.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.ui5.MissingFieldException
import app.graphql.util.FieldBuilder
import app.model.Multiplier

/*
Handles serialization and deserialization for the `Multiplier` model.
The FieldBuilder write helper writes a field's value followed by the name of the next field.
 */

internal object MultiplierAdapter : Adapter<Multiplier> {
  val FIELD_NAMES = listOf("id", "multiplier")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Multiplier,
  ) {
    writer.name("id")
    value.id.let({
      FieldBuilder.writeStringField(it, "value", writer, it, "multiplier")
    })
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.multiplier)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Multiplier {
    var id: String? = null

    var multiplier: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        }

        1 -> {
          multiplier = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }

        else -> {
          // Checks run in list order, so when both fields are absent the exception names id.
          if (id == null) {
            throw MissingFieldException.missingField(reader, "id")
          }

          if (multiplier == null) {
            throw MissingFieldException.missingField(reader, "multiplier")
          }

          // Both values are stored exactly as read, with no parsing of the multiplier string at
          // this point.
          return Multiplier(id, multiplier)
        }
      }
    }
  }
}
