/*
 * Converts between ProductVariant and a JSON object with two fields: an id, read through the Id
 * scalar adapter, and productVariantShopifyAPIID, read as a plain string. It holds no nested
 * objects, so no obj() wrapping appears inside, but callers still supply the surrounding object.
 */
package app.graphql.adapter

import app.model.ProductVariant
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProductVariantAdapter2 : Adapter<ProductVariant> {
  val RESPONSE_NAMES = listOf("id", "productVariantShopifyAPIID")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ProductVariant {
    var id: String? = null
    var productVariantShopifyAPIID: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        // StringAdapter does not accept a JSON null the way NullableStringAdapter does, and a name
        // that never appears is caught separately by missingField after the loop.
        1 -> productVariantShopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductVariant(
      id = id ?: missingField(reader, "id"),
      productVariantShopifyAPIID = productVariantShopifyAPIID ?: missingField(reader, "productVariantShopifyAPIID")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariant) {
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("productVariantShopifyAPIID")
    StringAdapter.toJson(writer, customScalarAdapters, value.productVariantShopifyAPIID)
  }
}
