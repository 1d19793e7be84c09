/*
 * Converts ProductMobileAppData, a JSON object with id and mobileApp, in both directions. fromJson
 * saves id from FieldBuilder.readString and mobileApp from ProductMobileAppInfoAdapter into locals
 * as the keys arrive. It builds the result once no listed key remains. toJson writes id and then
 * mobileApp.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ProductMobileAppData
import app.model.ProductMobileAppInfo

object ProductMobileAppAdapter : Adapter<ProductMobileAppData> {
    /**
     * List position equals the when branch in fromJson: 0 is id and 1 is mobileApp.
     */
    val RESPONSE_NAMES = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMobileAppData {
        var id: String? = null
        var mobileApp: ProductMobileAppInfo? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                }

                1 -> {
                    mobileApp = notNull(ProductMobileAppInfoAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Neither field may be absent. missingField throws for the first one not seen,
                    // checking id before mobileApp.
                    return ProductMobileAppData(
                        id = id ?: missingField(reader, "id"),
                        mobileApp = mobileApp ?: missingField(reader, "mobileApp")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMobileAppData) {
        writer.name("id")
        FieldBuilder.writeString(value.id, "value", writer, value.id, "mobileApp")
        notNull(ProductMobileAppInfoAdapter).toJson(writer, customScalarAdapters, value.mobileApp)
    }

}
