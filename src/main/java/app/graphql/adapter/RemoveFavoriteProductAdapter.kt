/*
 * Wraps the result of removing a customer's favourite product. It has one required field,
 * removeShopifyCustomerFavoriteProduct, whose ShopifyProductHolder value is read and written by
 * ShopifyProductHolderAdapter under local aliases. The caller positions the reader inside the
 * object and opens the writer's object.
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.RemoveFavoriteProduct
import app.model.ShopifyProductHolder as RemoveShopifyCustomerFavoriteProduct
import app.graphql.adapter.ShopifyProductHolderAdapter as RemoveShopifyCustomerFavoriteProductAdapter

data object RemoveFavoriteProductAdapter: Adapter<RemoveFavoriteProduct> {
  val RESPONSE_FIELDS = listOf("removeShopifyCustomerFavoriteProduct")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFavoriteProduct {
    var removeShopifyCustomerFavoriteProduct: RemoveShopifyCustomerFavoriteProduct? = null
    // Fields
    loop@ while (true) {
      // Only index 0 is handled, and any other value ends the loop. A repeated key replaces the
      // earlier value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> removeShopifyCustomerFavoriteProduct = Adapters.notNull(RemoveShopifyCustomerFavoriteProductAdapter).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without the key, missingField is called with "removeShopifyCustomerFavoriteProduct" instead
    // of returning a RemoveFavoriteProduct.
    return RemoveFavoriteProduct(
      removeShopifyCustomerFavoriteProduct = removeShopifyCustomerFavoriteProduct
        ?: MissingFieldException.missingField(reader, "removeShopifyCustomerFavoriteProduct")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveFavoriteProduct
  ) {
    writer.name("removeShopifyCustomerFavoriteProduct")
    Adapters.notNull(RemoveShopifyCustomerFavoriteProductAdapter).write(writer, customScalarAdapters, value.removeShopifyCustomerFavoriteProduct)
  }
}
