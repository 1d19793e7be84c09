/*
 * Maps ProductPreviewData to and from id, title, priceRange and variants, passing the two nested
 * objects to PriceRangeAdapter4 and NodesConnectionAdapter under local aliases. Every field here
 * is required, and neither nested adapter is wrapped in nullable().
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.storefront3.NodesConnection
import app.storefront3.PriceRange4 as PriceRangeData
import app.storefront3.ProductPreviewData
import app.graphql.adapters2.PriceRangeAdapter4 as PriceRangeAdapter
import app.graphql.adapters2.NodesConnectionAdapter as NodesConnectionAdapter2

object ProductPreviewAdapter: Adapter<ProductPreviewData> {
  /**
   * The position of each name in this list is the index that the when branches match.
   */
  val RESPONSE_NAMES = listOf("id", "title", "priceRange", "variants")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductPreviewData) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("priceRange")
    // Without nullable(), obj() takes a present value and writes it between braces, so priceRange
    // and variants are never written as JSON null.
    PriceRangeAdapter.obj().toJson(writer, customScalarAdapters, value.priceRange)

    writer.name("variants")
    NodesConnectionAdapter2.obj().toJson(writer, customScalarAdapters, value.variants)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductPreviewData {
    var id: String? = null
    var title: String? = null
    var priceRange: PriceRangeData? = null
    var variants: NodesConnection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id =
            StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each nested read consumes the whole inner object, so selectName resumes at the next key
        // of this preview.
        2 -> priceRange = PriceRangeAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> variants = NodesConnectionAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All four keys are required; missingField throws at the first absent one, checked in the
    // order id, title, priceRange, variants.
    if (id == null) {
      missingField(reader, "id")
    }

    if (title == null) {
      missingField(reader, "title")
    }

    if (priceRange == null) {
      missingField(reader, "priceRange")
    }

    if (variants == null) {
      missingField(reader, "variants")
    }

    return ProductPreviewData(
      id = id,
      title = title,
      priceRange = priceRange,
      variants = variants
    )
  }
}
