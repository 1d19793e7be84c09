/*
 * Reads and writes IdData as a JSON object that carries only an id string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.IdData
import app.ui5.MissingFieldException

public object IdAdapter3 : Adapter<IdData> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdData
  ) {
    writer.name("id")
    // Unlike the other adapters here, this writes id directly with writer.value, because no
    // further field name has to follow it.
    writer.value(value.id)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IdData {
    var id: String? = null
    // A repeated id key overwrites the earlier one; the loop ends once selectName returns anything
    // other than 0.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        else -> break
      }
    }
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    return IdData(id)
  }
}
