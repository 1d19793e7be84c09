/*
 * Maps a cart's id and attribute list between Apollo's streaming JSON and Cart3. fromJson reads
 * the fields of an object the caller has already opened, in any order, and then builds Cart3.
 * toJson writes just the two name-value pairs and leaves the object's braces to the caller.
 */
package app.graphql.adapters2

import app.storefront3.Cart3
import app.storefront3.CartAttribute as Attribute
import app.graphql.adapters2.AttributeAdapter6 as AttributeAdapter10
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import P4.c_2 as Adapters

object IdAttributesAdapter : Adapter<Cart3> {
  private val RESPONSE_NAMES = listOf("id", "attributes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart3 {
    var _id: String? = null
    var _attributes: List<Attribute>? = null
    while (true) {
      // Results 0 and 1 are positions in RESPONSE_NAMES, and any other result ends the loop; a
      // repeated key keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _attributes = Adapters.list(Adapters.obj(AttributeAdapter10)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so missingField throws if either never arrived.
    return Cart3(
        id = _id ?: missingField(reader, "id"),
        attributes = _attributes ?: missingField(reader, "attributes")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Cart3) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("attributes")
    Adapters.list(Adapters.obj(AttributeAdapter10)).toJson(writer, customScalarAdapters, value.attributes)
  }
}
