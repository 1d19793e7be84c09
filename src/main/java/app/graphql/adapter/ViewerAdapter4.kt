/*
 * Maps ViewerQueryData to and from a JSON object with a single required viewer field, an
 * ApplicationInstall converted by ApplicationInstallAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.ApplicationInstall
import app.model.ViewerQueryData
import app.ui5.MissingFieldException

public object ViewerAdapter4 : Adapter<ViewerQueryData> {
  public val RESPONSE_NAMES: List<String> = listOf("viewer")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerQueryData
  ) {
    writer.name("viewer")
    // Writes the viewer value into an object the caller has already begun, since no beginObject or
    // endObject call appears here.
    Adapters.notNull(ApplicationInstallAdapter).toJson(writer, customScalarAdapters, value.viewer)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewerQueryData {
    var viewer: ApplicationInstall? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The non-null cast makes an explicit JSON null for viewer fail here, while an absent key
        // leaves viewer null for the check below.
        0 -> viewer = Adapters.notNull(ApplicationInstallAdapter).fromJson(reader,
            customScalarAdapters) as ApplicationInstall
        else -> break
      }
    }
    if (viewer == null) {
      MissingFieldException.missingField(reader, "viewer")
    }
    return ViewerQueryData(viewer)
  }
}
