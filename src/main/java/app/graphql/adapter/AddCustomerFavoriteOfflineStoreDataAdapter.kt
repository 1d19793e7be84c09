/*
 * Parses and writes the one-key root object of the add-favourite-store mutation and hands the
 * payload object to OfflineStoreQueryAdapter; the payload is optional in both directions.
 */
package app.graphql.adapter

import app.model.AddCustomerFavoriteOfflineStoreData
import app.model.OfflineStoreQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The root data of AddCustomerFavoriteOfflineStoreMutation: its payload (OfflineStoreQueryAdapter). */
object AddCustomerFavoriteOfflineStoreDataAdapter : Adapter<AddCustomerFavoriteOfflineStoreData> {
    /**
     * Index 0 of this list is the only branch that fromJson handles.
     */
    val RESPONSE_NAMES = listOf("addShopifyCustomerFavoriteOfflineStore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCustomerFavoriteOfflineStoreData {
        var payload: OfflineStoreQuery? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() accepts a JSON null payload, and a missing key also leaves it null,
                // so no missingField check follows.
                0 -> payload = OfflineStoreQueryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AddCustomerFavoriteOfflineStoreData(payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCustomerFavoriteOfflineStoreData) {
        // The key is always written, as JSON null when there is no payload.
        writer.name("addShopifyCustomerFavoriteOfflineStore")
        OfflineStoreQueryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.addShopifyCustomerFavoriteOfflineStore)
    }
}
