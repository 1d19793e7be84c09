/*
 * Converts the restock request payload to and from ProductRestockRequest. Its only field,
 * productWithoutStorefrontAPI, is an object that RestockNotificationAdapter decodes into a
 * RestockNotificationState.
 */
package app.graphql.adapter

import app.model.ProductRestockRequest
import app.model.RestockNotificationState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The restock payload (create and delete): productWithoutStorefrontAPI through RestockNotificationAdapter. */
object ProductRestockRequestValueAdapter : Adapter<ProductRestockRequest> {
    val RESPONSE_NAMES = listOf("productWithoutStorefrontAPI")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRestockRequest {
        var product: RestockNotificationState? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter is not wrapped in nullable(), so a JSON null here fails in the
                // object wrapper instead of yielding null.
                0 -> product = RestockNotificationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The local is named product but fills productWithoutStorefrontAPI. If the key never
        // appeared, missingField throws and names that key.
        return ProductRestockRequest(product ?: missingField(reader, "productWithoutStorefrontAPI"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRestockRequest) {
        writer.name("productWithoutStorefrontAPI")
        RestockNotificationAdapter.obj().toJson(writer, customScalarAdapters, value.productWithoutStorefrontAPI)
    }
}
