/*
 * Converts an OfflineStoreAddon, which pairs a string id with a required nested
 * OfflineStoreManagementAddon object. The nested part is read and written by
 * OfflineStoreManagementAddonAdapter wrapped in obj(), so that adapter sees only the inner fields
 * while this one handles the two keys. The keys may arrive in either order, and the loop stops
 * when selectName returns an index outside RESPONSE_KEYS.
 */
package app.graphql.adapter

import app.model.OfflineStoreAddon
import app.model.OfflineStoreManagementAddon
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object OfflineStoreAddonAdapter : Adapter<OfflineStoreAddon> {
    private val RESPONSE_KEYS = listOf("id", "offlineStoreManagementAddon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStoreAddon {
        var id: String? = null
        var offlineStoreManagementAddon: OfflineStoreManagementAddon? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = reader.nextString()!!
                1 -> offlineStoreManagementAddon =
                    OfflineStoreManagementAddonAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Both fields are required: if either key never matched, missingField throws with that
        // field's name instead of a partial model being built.
        return OfflineStoreAddon(
            id = id ?: missingField(reader, "id"),
            offlineStoreManagementAddon = offlineStoreManagementAddon ?: missingField(
                reader,
                "offlineStoreManagementAddon"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OfflineStoreAddon
    ) {
        writer.name("id")
            .value(value.id)
        writer.name("offlineStoreManagementAddon")
        OfflineStoreManagementAddonAdapter.obj().toJson(writer, customScalarAdapters, value.offlineStoreManagementAddon)
    }
}
