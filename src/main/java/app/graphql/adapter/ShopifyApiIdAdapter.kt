/*
 * Converts a JSON object with id and shopifyAPIID to and from ShopifyApiId, requiring both.
 * fromJson reads the fields in any order and throws through missingField for an absent one, and
 * toJson writes them in the same order.
 */
package app.graphql.adapter

import app.model.ShopifyApiId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ShopifyApiIdAdapter : Adapter<ShopifyApiId> {

    /**
     * The JSON key is spelled shopifyAPIID while the Kotlin property is shopifyApiId, so the key
     * string must stay the same here, in toJson and in the missingField call.
     */
    val RESPONSE_NAMES = listOf("id", "shopifyAPIID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyApiId {
        var id: String? = null
        var shopifyApiId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> shopifyApiId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ShopifyApiId(
            id = id ?: missingField(reader, "id"),
            shopifyApiId = shopifyApiId ?: missingField(reader, "shopifyAPIID")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyApiId) {
        writer.name("id")
        writer.value(value.id)
        writer.name("shopifyAPIID")
        StringAdapter.toJson(writer, customScalarAdapters, value.shopifyApiId)
    }
}
