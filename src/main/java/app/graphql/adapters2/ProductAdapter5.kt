/*
 * Maps ProductData3 to and from eight JSON fields: four plain strings and four nested objects,
 * each nested object handed to its own adapter through obj() and nullable(). The import aliases
 * give local names to the nested types and to two of the adapters, so badges, badgesColor,
 * badgesHasFrame and showOnlySalePrice each pair a data type with the adapter that reads it.
 * fromJson requires only the four string fields; the nested ones may be absent or null.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.storefront3.IdValuePair as BadgesColorData
import app.storefront3.IdValue as BadgesData
import app.storefront3.BadgesHasFrame3 as BadgesHasFrameAlt
import app.graphql.adapters2.KeyValueAdapter5 as BadgesHasFrameAdapter
import app.storefront3.ProductData3
import app.storefront3.Metafield as ShowOnlySalePriceData
import app.graphql.adapters2.MetafieldAdapter as ShowOnlySalePriceAdapter

object ProductAdapter5: Adapter<ProductData3> {
  /**
   * The branch indexes in fromJson follow this order, from 0 for id up to 7 for productType, and
   * toJson writes the fields in the same order.
   */
  val RESPONSE_NAMES = listOf("id", "title", "vendor", "badges", "badgesColor", "badgesHasFrame", "showOnlySalePrice", "productType")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductData3) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("vendor")
    StringAdapter.toJson(writer, customScalarAdapters, value.vendor)

    writer.name("badges")
    // nullable() lets each of the four nested fields be written as JSON null, and obj() wraps a
    // present value in braces.
    IdValueAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.badges)

    writer.name("badgesColor")
    IdValuePairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.badgesColor)

    writer.name("badgesHasFrame")
    BadgesHasFrameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.badgesHasFrame)

    writer.name("showOnlySalePrice")
    ShowOnlySalePriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.showOnlySalePrice)

    writer.name("productType")
    StringAdapter.toJson(writer, customScalarAdapters, value.productType)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductData3 {
    var id: String? = null
    var title: String? = null
    var vendor: String? = null
    var badges: BadgesData? = null
    var badgesColor: BadgesColorData? = null
    var badgesHasFrame: BadgesHasFrameAlt? = null
    var showOnlySalePrice: ShowOnlySalePriceData? = null
    var productType: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> vendor = StringAdapter.fromJson(reader, customScalarAdapters)
        // Through the import aliases, badges is read by IdValueAdapter5 into an IdValue, and
        // badgesColor is read by IdValuePairAdapter into an IdValuePair.
        3 -> badges = IdValueAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> badgesColor = IdValuePairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // badgesHasFrame is read by KeyValueAdapter5 into a BadgesHasFrame3, and showOnlySalePrice
        // is read by MetafieldAdapter into a Metafield, both under their aliases.
        5 -> badgesHasFrame = BadgesHasFrameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> showOnlySalePrice = ShowOnlySalePriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> productType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id, title, vendor and productType are checked; a nested field keeps null when its key
    // is missing, just as when it holds JSON null.
    if (id == null) {
      missingField(reader, "id")
    }

    if (title == null) {
      missingField(reader, "title")
    }

    if (vendor == null) {
      missingField(reader, "vendor")
    }

    if (productType == null) {
      missingField(reader, "productType")
    }

    return ProductData3(
      id = id,
      title = title,
      vendor = vendor,
      badges = badges,
      badgesColor = badgesColor,
      badgesHasFrame = badgesHasFrame,
      showOnlySalePrice = showOnlySalePrice,
      productType = productType
    )
  }
}
