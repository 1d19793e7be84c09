/*
 * Converts a one-field JSON object to and from FavoriteTypeWrapper, whose favoriteType is a
 * FavoriteType enum carried as a string. fromJson turns the string into the entry with the same
 * rawValue, falls back to UNKNOWN__, and throws through missingField if the key is absent. toJson
 * writes the rawValue of the entry.
 */
package app.graphql.adapter

import app.graphql.schema.FavoriteType
import app.model.FavoriteTypeWrapper
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FavoriteTypeAdapter2 : Adapter<FavoriteTypeWrapper> {

    val RESPONSE_NAMES = listOf("favoriteType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteTypeWrapper {
        var favoriteType: FavoriteType? = null

        // If favoriteType appears twice, the later value overwrites the earlier one before the
        // loop ends.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = reader.nextString()!!

                    // Raw values that match no known entry map to UNKNOWN__
                    favoriteType = FavoriteType.entries.find { it.rawValue == rawValue }
                        ?: FavoriteType.UNKNOWN__
                }
                else -> break
            }
        }

        return FavoriteTypeWrapper(
            favoriteType = favoriteType ?: missingField(reader, "favoriteType")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTypeWrapper) {
        writer.name("favoriteType")
        writer.value(value.favoriteType.rawValue)
    }
}
