/*
 * Adapts a JSON object with an id and a nested mobileApp object to MobileAppData and back. The
 * nested object goes to MobileAppFieldAdapter through obj(), so that adapter works inside its own
 * begin and end of object.
 */
package app.graphql.adapter

import app.model.MobileApp
import app.model.MobileAppData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MobileAppAdapter6 : Adapter<MobileAppData> {
  val RESPONSE_NAMES = listOf("id", "mobileApp")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MobileAppData {
    var id: String? = null
    var mobileApp: MobileApp? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        1 -> mobileApp = MobileAppFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so an object carrying only an id reaches missingField for
    // mobileApp and throws.
    return MobileAppData(
      id = id ?: missingField(reader, "id"),
      mobileApp = mobileApp ?: missingField(reader, "mobileApp")
    )
  }

  /**
   * Only names and values are written here, and the enclosing beginObject and endObject come from
   * whoever wraps this adapter with obj().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppData) {
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("mobileApp")
    MobileAppFieldAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
  }
}
