/*
 * Maps a JSON object holding an id and a nested application object to ApplicationData and back.
 * fromJson reads the fields in any order into locals and then builds the model, while toJson
 * writes both names in a fixed order. Neither method begins or ends the enclosing object, which is
 * why the nested adapter here is wrapped in obj().
 */
package app.graphql.adapter

import app.model.Viewer4 as Application
import app.model.ApplicationData8 as ApplicationData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.graphql.adapter.ApplicationAdapter4 as ApplicationFieldAdapter

object ApplicationAdapter8 : Adapter<ApplicationData> {
  /**
   * selectName returns an index into this list, so reordering it without changing the when
   * branches would store values in the wrong fields.
   */
  val RESPONSE_NAMES = listOf("id", "application")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ApplicationData {
    var id: String? = null
    var application: Application? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        1 -> application = ApplicationFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ApplicationData(
      id = id ?: missingField(reader, "id"),
      application = application ?: missingField(reader, "application")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationData) {
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("application")
    ApplicationFieldAdapter.obj().toJson(writer, customScalarAdapters, value.application)
  }
}
