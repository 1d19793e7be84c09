/*
 * Converts a JSON object describing an item into ActionItem and back. The object has six fields: a
 * typename, an id, a name, an optional officeHour string, an optional nested image and an
 * isFavorite flag. fromJson collects the fields in any order and then builds the item, requiring
 * four of them and passing officeHour and image through as possibly null. toJson writes all six
 * and emits null for an absent optional value.
 */
package app.graphql.adapter

import app.model.ActionItem
import app.model.StoreImageData as ShopImage
import app.graphql.adapter.UrlResourceAdapter as ImageFieldAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ShopAdapter : Adapter<ActionItem> {
  val RESPONSE_NAMES = listOf("__typename", "id", "name", "officeHour", "image", "isFavorite")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionItem {
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    var officeHour: String? = null
    var image: ShopImage? = null
    var isFavorite: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter maps a JSON null to null, so an explicit null and an absent
        // officeHour end up the same.
        3 -> officeHour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() checks for a JSON null before entering the object, and obj() handles the
        // braces when an image object is present.
        4 -> image = ImageFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The constructor arguments are named, so their order can differ from RESPONSE_NAMES without
    // effect, and only __typename, id, name and isFavorite go through missingField.
    return ActionItem(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
      officeHour = officeHour,
      image = image
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionItem) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("officeHour")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.officeHour)
    writer.name("image")
    ImageFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("isFavorite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
  }
}
