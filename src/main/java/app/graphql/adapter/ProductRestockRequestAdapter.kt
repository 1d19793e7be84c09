/*
 * Reads and writes ProductRestockRequestData, whose only JSON key is
 * mobileAppProductRestockPushNotificationRequestCreate. The value under that key goes to
 * ProductRestockRequestValueAdapter and is stored as the request property.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.ProductRestockRequest
import app.model.ProductRestockRequestData

object ProductRestockRequestAdapter : Adapter<ProductRestockRequestData> {
    /**
     * The JSON key differs from the Kotlin property name request, so this list, missingField and
     * toJson must all use the full key.
     */
    val RESPONSE_NAMES = listOf("mobileAppProductRestockPushNotificationRequestCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRestockRequestData {
        var request: ProductRestockRequest? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    request = notNull(ProductRestockRequestValueAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // If the key never appears, missingField throws and reports the JSON key, not
                    // request.
                    return ProductRestockRequestData(
                        request = request ?: missingField(reader, "mobileAppProductRestockPushNotificationRequestCreate")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRestockRequestData) {
        writer.name("mobileAppProductRestockPushNotificationRequestCreate")
        notNull(ProductRestockRequestValueAdapter).toJson(writer, customScalarAdapters, value.request)
    }

}
