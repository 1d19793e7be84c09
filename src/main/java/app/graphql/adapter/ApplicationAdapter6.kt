/*
 * Maps a JSON object holding an id and a nested application object to AppInfo1 and back, and
 * AppInfoAdapter2 handles the nested part in both directions. fromJson expects the reader to be
 * inside the object already. toJson writes only the two name/value pairs, so the caller opens and
 * closes the object.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.AppInfo1
import app.model.AppInfo2
import app.ui5.MissingFieldException

/** 애플리케이션 응답. for AppInfo1 */
object ApplicationAdapter6 : Adapter<AppInfo1> {
  /**
   * selectName returns a position in this list, and the when branches below match on those
   * positions, so the two must stay in the same order.
   */
  val RESPONSE_NAMES = listOf("id", "application")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AppInfo1 {
    var id: String? = null
    var application: AppInfo2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        1 -> application = notNull(AppInfoAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so if either key never appeared its local stays null and the read
    // fails here before AppInfo1 is built.
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    checkNotNull(application) { MissingFieldException.throwMissing(reader, "application") }
    return AppInfo1(id, application)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppInfo1) {
    writer.name("id"); writer.value(value.id); writer.name("application"); notNull(AppInfoAdapter2).toJson(writer, customScalarAdapters, value.application)
  }
}
