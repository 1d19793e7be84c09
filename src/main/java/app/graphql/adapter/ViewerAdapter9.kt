/*
 * Wraps a single required viewer object. fromJson reads it through ViewerFieldAdapter inside obj()
 * and builds ViewerData, and toJson writes it back under the viewer name.
 */
package app.graphql.adapter

import app.model.Viewer
import app.model.ViewerData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ViewerAdapter9 : Adapter<ViewerData> {
  val RESPONSE_NAMES = listOf("viewer")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ViewerData {
    var viewer: Viewer? = null
    // With one name in the list, only index 0 stores a value, any other result ends the loop, and
    // an object lacking viewer fails in missingField below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = ViewerFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ViewerData(
      viewer = viewer ?: missingField(reader, "viewer")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData) {
    writer.name("viewer")
    ViewerFieldAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
  }
}
