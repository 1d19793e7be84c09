/*
 * Maps Metafield to and from a JSON object of __typename, id and value, all required on read.
 * Strings pass through Adapters.StringAdapter, except id, which is written as a bare string and
 * read with SerializationSupport.readId.
 */
package app.graphql.adapters2

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.Metafield
import app.graphql.util.FieldBuilder as SerializationSupport
import app.ui5.MissingFieldException

object MetafieldAdapter6: Adapter<Metafield> {
  /**
   * The position of each name is the number that read's when branches match, so this list and
   * those branches must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "value"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Metafield,
  ) {
    writer.name("__typename");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename);
    writer.name("id");
    writer.value(value.id);
    writer.name("value");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.`value`);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Metafield {
    var `typename`: String? = null
    var `id`: String? = null
    var `value`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `typename` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> `id` = SerializationSupport.readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
        2 -> `value` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // When the __typename key is absent, missingField receives the JSON name __typename, not the
    // property name typename.
    return Metafield(
      typename = `typename` ?: MissingFieldException.missingField(reader, "__typename"),
      id = `id` ?: MissingFieldException.missingField(reader, "id"),
      `value` = `value` ?: MissingFieldException.missingField(reader, "value")
    )
  }
}
