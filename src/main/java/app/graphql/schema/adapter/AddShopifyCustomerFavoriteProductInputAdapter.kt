/*
 * Serializes the add-favourite-product input as its single shopifyProductID string field, for a
 * caller that opens and closes the surrounding object. Reading throws IllegalStateException.
 */
package app.graphql.schema.adapter

import app.graphql.schema.AddShopifyCustomerFavoriteProductInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes AddShopifyCustomerFavoriteProductInput's fields (the caller's obj() writes the braces); an input is never read. */
object AddShopifyCustomerFavoriteProductInputAdapter : Adapter<AddShopifyCustomerFavoriteProductInput> {
    /** Callers name the adapter as `instance`. */
    val instance: AddShopifyCustomerFavoriteProductInputAdapter get() = this

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShopifyCustomerFavoriteProductInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddShopifyCustomerFavoriteProductInput) {
        // The name must match the input type's field. The value goes through StringAdapter, so
        // product id "p1" writes "shopifyProductID":"p1".
        writer.name("shopifyProductID")
        StringAdapter.toJson(writer, customScalarAdapters, value.shopifyProductID)
    }
}
