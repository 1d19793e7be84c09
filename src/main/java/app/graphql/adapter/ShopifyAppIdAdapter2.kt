/*
 * Converts a ShopifyAppId, which has two required strings, id and shopifyAPIID. id is read with
 * nextString and !!, while shopifyAPIID goes through StringAdapter. Both end up non-null in the
 * model, because a missing key makes missingField throw when the model is built. toJson writes the
 * two fields in list order and leaves the enclosing object to the caller.
 */
package app.graphql.adapter

import app.model.ShopifyAppId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ShopifyAppIdAdapter2 : Adapter<ShopifyAppId> {
    private val RESPONSE_KEYS = listOf("id", "shopifyAPIID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyAppId {
        var id: String? = null
        var shopifyAPIID: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // A JSON null id throws here from !!, before the loop reaches the missingField
                // checks.
                0 -> id = reader.nextString()!!
                1 -> shopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ShopifyAppId(
            id = id ?: missingField(reader, "id"),
            shopifyAPIID = shopifyAPIID ?: missingField(reader, "shopifyAPIID"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShopifyAppId
    ) {
        writer.name("id").value(value.id)
        writer.name("shopifyAPIID")
        StringAdapter.toJson(writer, customScalarAdapters, value.shopifyAPIID)
    }
}
