/*
 * Wraps a single required nested object under favoriteResourcePageBlocks and hands its contents to
 * IdAdapter, imported under the alias FavoriteResourcePageBlocksDataAdapter, with IdEntry aliased
 * as the matching data type. On both paths obj() makes the inner adapter read and write inside its
 * own JSON object, so this adapter only handles the one field name.
 */
package app.graphql.adapter

import app.model.FavoriteResourcePageBlocks
import app.model.IdEntry as FavoriteResourcePageBlocksData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.graphql.adapter.IdAdapter as FavoriteResourcePageBlocksDataAdapter

object FavoriteResourcePageBlocksAdapter : Adapter<FavoriteResourcePageBlocks> {
    private val RESPONSE_KEYS = listOf("favoriteResourcePageBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteResourcePageBlocks {
        var favoriteResourcePageBlocks: FavoriteResourcePageBlocksData? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> favoriteResourcePageBlocks = FavoriteResourcePageBlocksDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key was never matched before the loop ended, missingField throws, so the model
        // never holds a null here.
        return FavoriteResourcePageBlocks(favoriteResourcePageBlocks = favoriteResourcePageBlocks
            ?: missingField(reader, "favoriteResourcePageBlocks"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteResourcePageBlocks) {
        writer.name("favoriteResourcePageBlocks")
        FavoriteResourcePageBlocksDataAdapter.obj().toJson(writer, customScalarAdapters, value.favoriteResourcePageBlocks)
    }
}
