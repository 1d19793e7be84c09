/*
 * Converts a single required key, favoriteOfflineStores, into FavoriteOfflineStoresData and back.
 * The nested value goes to OfflineStoreListAdapter in both directions. fromJson keeps reading
 * names until none from RESPONSE_NAMES remains, then builds the result.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.FavoriteOfflineStoresData
import app.model.IdEntry as OfflineStoreList
import app.graphql.adapter.IdAdapter as OfflineStoreListAdapter

object FavoriteOfflineStoresAdapter : Adapter<FavoriteOfflineStoresData> {
    val RESPONSE_NAMES = listOf("favoriteOfflineStores")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteOfflineStoresData {
        // This stays null until the key is read. If the object ends first, missingField below
        // throws, so an empty object {} never produces FavoriteOfflineStoresData.
        var favoriteOfflineStores: OfflineStoreList? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A repeated favoriteOfflineStores key overwrites the earlier value.
                    favoriteOfflineStores = notNull(OfflineStoreListAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    return FavoriteOfflineStoresData(
                        favoriteOfflineStores = favoriteOfflineStores ?: missingField(reader, "favoriteOfflineStores")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteOfflineStoresData
        ) {
        writer.name("favoriteOfflineStores")
        notNull(OfflineStoreListAdapter).toJson(writer, customScalarAdapters, value.favoriteOfflineStores)
    }

}
