/*
 * Converts an Attribute to and from a JSON object holding a string id and a string value. Reading
 * fails if either key is absent.
 */
package app.graphql.adapters2

import app.graphql.Collections
import app.graphql.Json
import app.graphql.Types
import app.storefront3.Attribute
import app.ui5.MissingFieldException

object AttributeAdapter12 : Types.Adapter<Attribute> {
  /**
   * Each name's position is the index selectName returns and the when branches in fromJson match,
   * so reordering this list requires renumbering those branches.
   */
  val RESPONSE_NAMES =
    Collections.Lists.of(
      "id",
      "value"
    )


  override fun toJson(
    writer: Json.JsonWriter,
    customScalarAdapters: Types.CustomScalarAdapters,
    value: Attribute
  ) {
    // Only the two name/value pairs are written, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("id")
    writer.value(value.id)
    writer.name("value")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(
    reader: Json.JsonReader,
    customScalarAdapters: Types.CustomScalarAdapters
  ): Attribute {
    var id: String? = null
    var value: String? = null
    while (true) {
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
    return Attribute(
      id = id,
      value = value,
    )
  }
}
