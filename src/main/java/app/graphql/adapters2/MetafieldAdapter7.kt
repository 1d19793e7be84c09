/*
 * Converts a Metafield to and from a JSON object of a string id and a string value. Reading fails
 * with MissingFieldException if either key is absent.
 */
package app.graphql.adapters2

import app.graphql.Collections
import app.graphql.Json
import app.graphql.Types
import app.storefront3.Metafield
import app.ui5.MissingFieldException

object MetafieldAdapter7 : Types.Adapter<Metafield> {
  val RESPONSE_NAMES =
    Collections.Lists.of(
      "id",
      "value"
    )


  override fun toJson(
    writer: Json.JsonWriter,
    customScalarAdapters: Types.CustomScalarAdapters,
    value: Metafield
  ) {
    // toJson writes only the pairs, not the surrounding object, and emits id directly as a string
    // value rather than through a scalar adapter.
    writer.name("id")
    writer.value(value.id)
    writer.name("value")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(
    reader: Json.JsonReader,
    customScalarAdapters: Types.CustomScalarAdapters
  ): Metafield {
    var id: String? = null
    var value: String? = null
    while (true) {
      // Any result outside indices 0 and 1 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id =
              reader.nextString()!!
        }
        1 -> {
          value = Types.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    if (id == null) {
      throw MissingFieldException.missingField(reader, "id")
    }
    if (value == null) {
      throw MissingFieldException.missingField(reader, "value")
    }
    return Metafield(
      id = id,
      value = value,
    )
  }
}
