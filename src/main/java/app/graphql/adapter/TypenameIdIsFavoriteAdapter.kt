/*
 * Maps a JSON object with "__typename", "id" and "isFavorite" to OfflineStore and back. The
 * typename and the flag are read and written through the shared string and boolean adapters. All
 * three keys are required, so an object missing any of them makes fromJson throw after the loop
 * ends.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.OfflineStore

object TypenameIdIsFavoriteAdapter : Adapter<OfflineStore> {
    val RESPONSE_NAMES = listOf("__typename", "id", "isFavorite")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStore {
        var typename: String? = null
        var id: String? = null
        var isFavorite: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = reader.readId(customScalarAdapters)
                // A false isFavorite still counts as present, because only a null local, meaning
                // the key never appeared, reaches missingField.
                2 -> isFavorite = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OfflineStore(
            typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            isFavorite = isFavorite ?: missingField(reader, "isFavorite")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStore) {
        // __typename is written back exactly as it was read, so the value survives a write
        // followed by a re-read.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        writer.value(value.id)
        writer.name("isFavorite")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
}
