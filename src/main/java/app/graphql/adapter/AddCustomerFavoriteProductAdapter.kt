/*
 * Parses and writes the single-key root object of the add-favourite-product mutation, passing the
 * payload object to ShopifyProductHolderAdapter and allowing it to be null.
 */
package app.graphql.adapter

import app.model.AddCustomerFavoriteProductData
import app.model.ShopifyProductHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The root data of AddCustomerFavoriteProductMutation; the payload level is ShopifyProductHolderAdapter. */
object AddCustomerFavoriteProductAdapter : Adapter<AddCustomerFavoriteProductData> {
    val RESPONSE_NAMES = listOf("addShopifyCustomerFavoriteProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCustomerFavoriteProductData {
        var payload: ShopifyProductHolder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and an absent key both give a null payload, and the loop ends when
                // selectName finds no further known key.
                0 -> payload = ShopifyProductHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AddCustomerFavoriteProductData(payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCustomerFavoriteProductData) {
        // The key is always written, with JSON null for a missing payload, so the written object
        // has the same shape as one that was read.
        writer.name("addShopifyCustomerFavoriteProduct")
        ShopifyProductHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.addShopifyCustomerFavoriteProduct)
    }
}
