/*
 * Converts between a JSON object with an id and an application and an ApplicationHolder, passing
 * the nested object to ShopMobileAppAdapter. fromJson fills nullable locals in whatever key order
 * the input uses, then requires both. toJson writes the two keys in a fixed order inside an object
 * that its caller opens.
 */
package app.graphql.adapter

import app.model.Application5 as ShopMobileApp
import app.model.ApplicationHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ApplicationHolderAdapter : Adapter<app.model.ApplicationHolder> {

  /**
   * The position of each name is its branch number in fromJson, so reordering this list without
   * changing the when breaks the mapping.
   */
  val RESPONSE_NAMES = listOf("id", "application")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationHolder {
    var id: String? = null
    var application: ShopMobileApp? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        1 -> application = ShopMobileAppAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ApplicationHolder(
      id = id ?: missingField(reader, "id"),
      application = application ?: missingField(reader, "application")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationHolder) {
    writer.name("id")
    writer.value(value.id)
    writer.name("application")
    ShopMobileAppAdapter.obj().toJson(writer, customScalarAdapters, value.application)
  }
}
