/*
 * Maps an id plus a required mobileApp object to MobileAppHolder3 and back, and
 * OfflineStoreAddonAdapter handles the nested object in both directions. The reader must already
 * be inside the object. toJson writes the two pairs for a caller that opens and closes the object.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.MobileAppHolder3
import app.model.OfflineStoreAddon
import app.ui5.MissingFieldException

/** 모바일 앱. for MobileAppHolder3 */
object MobileAppAdapter3 : Adapter<MobileAppHolder3> {
  val RESPONSE_NAMES = listOf("id", "mobileApp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : MobileAppHolder3 {
    var id: String? = null
    var mobileApp: OfflineStoreAddon? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        // mobileApp is read without the nullable wrapper and is checked below, so it is required
        // just as id is.
        1 -> mobileApp = notNull(OfflineStoreAddonAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    // If the mobileApp key never appeared, the local is still null and the read stops here after
    // id has passed its check.
    checkNotNull(mobileApp) { MissingFieldException.throwMissing(reader, "mobileApp") }
    return MobileAppHolder3(id, mobileApp)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppHolder3) {
    writer.name("id"); writer.value(value.id); writer.name("mobileApp"); notNull(OfflineStoreAddonAdapter).toJson(writer, customScalarAdapters, value.mobileApp)
  }
}
