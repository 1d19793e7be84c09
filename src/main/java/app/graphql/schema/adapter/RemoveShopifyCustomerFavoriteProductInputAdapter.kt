/*
 * Writes the input for removing a product from the customer's favourites as JSON, with its one
 * field, shopifyProductID, as a string. The adapter can only write: reading throws.
 */
package app.graphql.schema.adapter

import app.graphql.schema.RemoveShopifyCustomerFavoriteProductInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes RemoveShopifyCustomerFavoriteProductInput's fields (the caller's obj() writes the braces); an input is never read. */
object RemoveShopifyCustomerFavoriteProductInputAdapter : Adapter<RemoveShopifyCustomerFavoriteProductInput> {
    /**
     * Parsing always fails with IllegalStateException, because an input type only goes from the
     * app to the server.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShopifyCustomerFavoriteProductInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveShopifyCustomerFavoriteProductInput) {
        // The name has to come before its value inside an object. This adapter writes only the
        // name/value pair and leaves beginObject and endObject to the caller.
        writer.name("shopifyProductID")
        StringAdapter.toJson(writer, customScalarAdapters, value.shopifyProductID)
    }
}
