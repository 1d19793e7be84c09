/*
 * Maps a JSON object of an id and an isEnabled boolean to a SegmentInterest and back, and both
 * keys must be present.
 */
package app.graphql.adapter

import app.model.SegmentInterest
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EnabledFlagAdapter : Adapter<app.model.SegmentInterest> {

  val RESPONSE_NAMES = listOf("id", "isEnabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SegmentInterest {
    var id: String? = null
    var isEnabled: Boolean? = null

    // A repeated key simply overwrites the earlier value, so isEnabled true followed by isEnabled
    // false yields false. The loop ends at the first selectName result that is not a listed index.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws instead of returning, so an absent key fails the whole parse rather than
    // falling back to a default such as false.
    return SegmentInterest(
      id = id ?: missingField(reader, "id"),
      isEnabled = isEnabled ?: missingField(reader, "isEnabled")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SegmentInterest) {
    writer.name("id")
    writer.value(value.id)
    writer.name("isEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
  }
}
