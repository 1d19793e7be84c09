/*
 * Reads and writes FavoriteTypeData, whose single required field is a FavoriteType enum carried in
 * JSON as its rawValue string.
 */
package app.graphql.adapter

import app.graphql.schema.FavoriteType
import app.model.FavoriteTypeData
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FavoriteTypeAdapter : Adapter<FavoriteTypeData> {
   val RESPONSE_NAMES: List<String> = listOf("favoriteType") 

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTypeData) {
        writer.name("favoriteType")
        // Only rawValue is emitted, so a value read as UNKNOWN__ is written back as UNKNOWN__'s
        // own rawValue, not the string originally received.
        writer.value(value.favoriteType.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteTypeData {
        var favoriteType: FavoriteType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The lookup is a linear scan of FavoriteType.entries by exact string
                    // equality, so a value differing only in letter case also ends up as
                    // UNKNOWN__.
                    val rawValue_favoriteType = reader.nextString()!!
                    // Raw values the client doesn't know map to UNKNOWN__
                    favoriteType = FavoriteType.entries.firstOrNull { it.rawValue == rawValue_favoriteType } ?: FavoriteType.UNKNOWN__
                }
                else -> break
            }
        }

        return FavoriteTypeData(
            favoriteType = favoriteType ?: MissingFieldException.missingField(reader, "favoriteType"),
        )
    }
}
