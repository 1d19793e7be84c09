/*
 * Maps an object holding an id and a mobileApp child to ApplicationWithMobileApp, with
 * ShopConfigAdapter reading and writing the child as a LinkSource. Both keys are required.
 */
package app.graphql.adapter

import app.model.ApplicationWithMobileApp
import app.model.LinkSource
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MobileAppHolderAdapter : Adapter<ApplicationWithMobileApp> {

  val RESPONSE_NAMES = listOf("id", "mobileApp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationWithMobileApp {
    var id: String? = null
    var mobileApp: LinkSource? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // Without nullable(), the child adapter expects an object here, matching the required
        // model field.
        1 -> mobileApp = ShopConfigAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ApplicationWithMobileApp(
      id = id ?: missingField(reader, "id"),
      mobileApp = mobileApp ?: missingField(reader, "mobileApp")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationWithMobileApp) {
    writer.name("id")
    writer.value(value.id)
    writer.name("mobileApp")
    // The nested object's braces come from obj(), so only the key name is written here.
    ShopConfigAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
  }
}
