/*
 * Converts Attribute2 values to and from JSON objects that hold a required id and value. write
 * emits the two fields in a fixed order. read matches names through RESPONSE_NAMES, so the order
 * of fields in the input does not matter.
 */
package app.graphql.adapters2

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.Attribute2
import app.graphql.util.FieldBuilder as SerializationSupport
import app.ui5.MissingFieldException

object AttributeAdapter8: Adapter<Attribute2> {
  /**
   * The index of each name here is what read's when branches match on: 0 is id and 1 is value.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "value"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attribute2,
  ) {
    writer.name("id");
    writer.value(value.id);
    writer.name("value");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.`value`);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Attribute2 {
    var `id`: String? = null
    var `value`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `id` = SerializationSupport.readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
        1 -> `value` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // If a key appears twice, the later value wins, since each branch just reassigns its variable.
    // An absent key is handed to MissingFieldException.missingField under its JSON name.
    return Attribute2(
      `id` = `id` ?: MissingFieldException.missingField(reader, "id"),
      `value` = `value` ?: MissingFieldException.missingField(reader, "value")
    )
  }
}
