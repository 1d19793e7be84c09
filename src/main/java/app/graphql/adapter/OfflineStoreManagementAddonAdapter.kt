/*
 * Converts the offline store management add-on object, with its id string and its offlineStores
 * connection. The connection is delegated to NodesAdapter7 and read as NodesData.
 */
package app.graphql.adapter

import app.model.NodesData
import app.model.OfflineStoreManagementAddon
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The offline-store add-on of the offline-stores query: id and offlineStores (NodesAdapter7). */
object OfflineStoreManagementAddonAdapter : Adapter<OfflineStoreManagementAddon> {
    val RESPONSE_NAMES = listOf("id", "offlineStores")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStoreManagementAddon {
        var id: String? = null
        var offlineStores: NodesData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> offlineStores = NodesAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. The elvis checks run left to right, so when both are absent
        // the missingField error names id.
        return OfflineStoreManagementAddon(id ?: missingField(reader, "id"), offlineStores ?: missingField(reader, "offlineStores"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStoreManagementAddon) {
        // id is written directly through writer.value, while fromJson reads it back with
        // StringAdapter.
        writer.name("id").value(value.id)
        writer.name("offlineStores")
        NodesAdapter7.obj().toJson(writer, customScalarAdapters, value.offlineStores)
    }
}
