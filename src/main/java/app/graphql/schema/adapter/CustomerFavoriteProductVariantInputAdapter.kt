/*
 * Serializes the add and remove inputs for a variant favourite through one shared private helper,
 * since both inputs have the same two string fields. Each adapter writes only names and values and
 * leaves the braces to its caller. Reading either input throws IllegalStateException.
 */
package app.graphql.schema.adapter

import app.graphql.schema.CustomerFavoriteProductVariantAddInput
import app.graphql.schema.CustomerFavoriteProductVariantRemoveInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes a variant favourite's input fields (add: this; remove: [Remove]); the caller's obj() writes the braces. */
object CustomerFavoriteProductVariantInputAdapter : Adapter<CustomerFavoriteProductVariantAddInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerFavoriteProductVariantAddInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerFavoriteProductVariantAddInput) =
        write(writer, customScalarAdapters, value.productShopifyAPIID, value.productVariantShopifyAPIID)

    /**
     * Remove handles a different input type but sends the same fields as add, so the server sees
     * identical JSON for both.
     */
    object Remove : Adapter<CustomerFavoriteProductVariantRemoveInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerFavoriteProductVariantRemoveInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerFavoriteProductVariantRemoveInput) =
            write(writer, customScalarAdapters, value.productShopifyAPIID, value.productVariantShopifyAPIID)
    }

    /**
     * Field order is fixed: productShopifyAPIID first, then productVariantShopifyAPIID. For
     * example, product "p1" and variant "v1" write
     * "productShopifyAPIID":"p1","productVariantShopifyAPIID":"v1". Both parameters are non-null
     * Strings, so neither field is written as null.
     */
    private fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, product: String, variant: String) {
        writer.name("productShopifyAPIID")
        StringAdapter.toJson(writer, customScalarAdapters, product)
        writer.name("productVariantShopifyAPIID")
        StringAdapter.toJson(writer, customScalarAdapters, variant)
    }
}
