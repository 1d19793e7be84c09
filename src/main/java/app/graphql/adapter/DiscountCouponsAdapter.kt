/*
 * Reads and writes the CatalogState model as a JSON object with an id and a nested discountCoupons
 * object, and hands the nested part to DiscountCouponsFieldAdapter wrapped in obj().
 */
package app.graphql.adapter

import app.model.CatalogState
import app.model.DiscountCoupons
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DiscountCouponsAdapter : Adapter<CatalogState> {
  val RESPONSE_NAMES = listOf("id", "discountCoupons")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CatalogState {
    var id: String? = null
    var discountCoupons: DiscountCoupons? = null
    // The loop runs until selectName returns an index with no branch, and a repeated field
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        1 -> discountCoupons = DiscountCouponsFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that never arrived triggers missingField, which ends the parse with an exception
    // instead of returning a partial model.
    return CatalogState(
      id = id ?: missingField(reader, "id"),
      discountCoupons = discountCoupons ?: missingField(reader, "discountCoupons")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogState) {
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("discountCoupons")
    DiscountCouponsFieldAdapter.obj().toJson(writer, customScalarAdapters, value.discountCoupons)
  }
}
