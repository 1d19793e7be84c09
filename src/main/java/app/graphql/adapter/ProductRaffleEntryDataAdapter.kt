/*
 * Reads and writes the root data of the raffle entry query, whose single field productRaffle holds
 * an ApplicationWindow that ApplicationWindowAdapter decodes inside an object wrapper.
 */
package app.graphql.adapter

import app.model.ApplicationWindow
import app.model.ProductRaffleEntryData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The root data of ProductRaffleEntryQuery: productRaffle, the raffle with the customer's entry (ApplicationWindowAdapter). */
object ProductRaffleEntryDataAdapter : Adapter<ProductRaffleEntryData> {
    val RESPONSE_NAMES = listOf("productRaffle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRaffleEntryData {
        var productRaffle: ApplicationWindow? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null without calling the inner adapter, so
                // this field never reaches missingField.
                0 -> productRaffle = ApplicationWindowAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent productRaffle gives the same null as an explicit JSON null.
        return ProductRaffleEntryData(productRaffle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRaffleEntryData) {
        writer.name("productRaffle")
        ApplicationWindowAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productRaffle)
    }
}
