/*
 * Converts a JSON object holding one nested offlineStore object to and from OfflineStore. The
 * nested object is read and written by ItemLambda wrapped with obj(), and fromJson throws through
 * missingField when the key is absent.
 */
package app.graphql.adapter

import app.model.OfflineStore
import app.model.OfflineStoreItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object OfflineStoreAdapter : Adapter<OfflineStore> {

    val RESPONSE_NAMES = listOf("offlineStore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStore {
        var storeItem: OfflineStoreItem? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable() wrapper is applied, so a JSON null for offlineStore is not
                // accepted here and the nested value must be an object.
                0 -> storeItem = ItemLambda.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OfflineStore(
            offlineStore = storeItem ?: missingField(reader, "offlineStore")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStore) {
        writer.name("offlineStore")
        ItemLambda.obj().toJson(writer, customScalarAdapters, value.offlineStore)
    }
}
