/*
 * Maps NamedId to and from a JSON object with a required id string and a required name string. id
 * goes through the FieldBuilder helpers while name uses Adapters.StringAdapter, and both
 * directions leave the enclosing object to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.NamedId
import app.ui5.MissingFieldException

public object NamedIdAdapter2 : Adapter<NamedId> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NamedId
  ) {
    writer.name("id")
    // writes the id value, then the next field name
    FieldBuilder.writeString(value.id, "value", writer, value.id, "name")
    // Only the name value is written here; its key came from the writeString call above.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NamedId {
    var id: String? = null
    var name: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // Because of the cast to String, a JSON null name fails here rather than at the
        // missingField check.
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    if (name == null) {
      MissingFieldException.missingField(reader, "name")
    }
    return NamedId(id, name)
  }
}
