/*
 * Maps a JSON object with two required values, an id and a second string, to the model imported as
 * ProductVariantShopifyApiId. It writes the object back with the keys in the same order as
 * RESPONSE_NAMES. Reading accepts the keys in any order but throws if either one is absent.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.ApplicantProductVariant as ProductVariantShopifyApiId

object IdAndProductVariantShopifyApiIdAdapter : Adapter<ProductVariantShopifyApiId> {
    val RESPONSE_NAMES = listOf("id", "productVariantShopifyAPIID")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductVariantShopifyApiId {
        var id: String? = null
        var productVariantShopifyAPIID: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.readId(customScalarAdapters)
                // The second value is read with the shared string adapter and not with readId,
                // although both end up stored as a String.
                1 -> productVariantShopifyAPIID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object such as {"id": "1"} passes the first check and throws here for the second key.
        return ProductVariantShopifyApiId(
            id = id ?: missingField(reader, "id"),
            productVariantShopifyAPIID = productVariantShopifyAPIID ?: missingField(reader, "productVariantShopifyAPIID")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductVariantShopifyApiId
    ) {
        writer.name("id")
        writer.value(value.id)
        writer.name("productVariantShopifyAPIID")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.productVariantShopifyAPIID)
    }
}
