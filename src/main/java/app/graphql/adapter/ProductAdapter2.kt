/*
 * Maps an id plus a required product object to ProductHolder and back, and RaffleHolderAdapter2
 * handles the nested object. fromJson expects the reader to be inside the object, and toJson
 * leaves the surrounding JSON object to the caller.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.ProductHolder
import app.model.RaffleHolder
import app.ui5.MissingFieldException

/** 상품. for ProductHolder */
object ProductAdapter2 : Adapter<ProductHolder> {
  /**
   * The when branches in fromJson match these positions: 0 reads id and 1 reads product.
   */
  val RESPONSE_NAMES = listOf("id", "product")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ProductHolder {
    var id: String? = null
    var product: RaffleHolder? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        1 -> product = notNull(RaffleHolderAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    // product is required just as id is, so a response with only an id fails here rather than
    // producing a ProductHolder.
    checkNotNull(product) { MissingFieldException.throwMissing(reader, "product") }
    return ProductHolder(id, product)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductHolder) {
    writer.name("id"); writer.value(value.id); writer.name("product"); notNull(RaffleHolderAdapter2).toJson(writer, customScalarAdapters, value.product)
  }
}
