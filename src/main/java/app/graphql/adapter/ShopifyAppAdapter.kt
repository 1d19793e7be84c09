/*
 * Converts ShopifyAppData, an id and a shopifyAPIID string, between JSON and the model; both
 * fields are required.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ShopifyAppData

object ShopifyAppAdapter : Adapter<ShopifyAppData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyAppData {
        var id: String? = null
        var shopifyAPIID: String? = null

        // Returns from inside the loop: when selectName no longer matches either name, the result
        // is built at once.
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                // Unlike id, this string is read with the plain StringAdapter. It is still checked
                // for null below, so an absent shopifyAPIID raises missingField.
                1 -> shopifyAPIID = Adapters.StringAdapter.read(reader, customScalarAdapters)

                else -> return ShopifyAppData(
                    id = id ?: missingField(reader, "id"),
                    shopifyAPIID = shopifyAPIID ?: missingField(reader, "shopifyAPIID")
                )
            }
        }
    }

    val responseNames = listOf("id", "shopifyAPIID")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAppData) {
        writer.name("id")
        value.id.writeNonNull(writer, customScalarAdapters, "shopifyAPIID")
        // Written with the same StringAdapter as read, after writeNonNull has been given its name.
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.shopifyAPIID)
    }
}
