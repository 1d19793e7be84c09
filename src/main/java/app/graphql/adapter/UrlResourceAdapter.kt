/*
 * Maps StoreImageData to and from a JSON object with a required id string and a required url, held
 * as a Ktor Url. Reading parses url through FieldBuilder.readUrl. Writing emits value.url.url
 * directly as a JSON value.
 */
package app.graphql.adapter

import oc.value
import oc.url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.StoreImageData
import io.ktor.http.Url
import app.ui5.MissingFieldException

public object UrlResourceAdapter : Adapter<StoreImageData> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "url")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreImageData
  ) {
    writer.name("id")
    // writes the id value, then the next field name
    FieldBuilder.writeString(value.id, "value", writer, value.id, "url")
    // Writes value.url.url, using the url imported from oc, as the url value; its key was written
    // by writeString above.
    writer.value(value.url.url)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoreImageData {
    var id: String? = null
    var url: Url? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // The url is read through FieldBuilder.readUrl rather than a string adapter, so the stored
        // value is already a Url.
        1 -> url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        else -> break
      }
    }
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    if (url == null) {
      MissingFieldException.missingField(reader, "url")
    }
    return StoreImageData(id, url)
  }
}
