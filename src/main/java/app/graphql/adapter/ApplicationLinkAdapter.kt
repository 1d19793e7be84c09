/*
 * Reads and writes an ApplicationLink, which is an id plus an application object handled by
 * IdAndMobileAppAdapter, imported here as MobileAppAdapter. Keys may arrive in any order, both are
 * required, and output order is fixed.
 */
package app.graphql.adapter

import app.model.Application8 as MobileApp
import app.graphql.adapter.IdAndMobileAppAdapter as MobileAppAdapter
import app.model.ApplicationLink
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ApplicationLinkAdapter : Adapter<app.model.ApplicationLink> {

  val RESPONSE_NAMES = listOf("id", "application")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationLink {
    var id: String? = null
    var application: MobileApp? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // obj() wraps the child adapter so that it opens and closes the nested JSON object itself.
        // This adapter never calls beginObject for its own object, so whoever calls fromJson or
        // toJson directly must do that.
        1 -> application = MobileAppAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ApplicationLink(
      id = id ?: missingField(reader, "id"),
      application = application ?: missingField(reader, "application")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationLink) {
    writer.name("id")
    writer.value(value.id)
    writer.name("application")
    MobileAppAdapter.obj().toJson(writer, customScalarAdapters, value.application)
  }
}
