/*
 * Converts the design's favourite settings between JSON and FavoriteSetting: an id, three display
 * switches and six display titles. fromJson gathers each field by its index in RESPONSE_NAMES and
 * builds the value only after the object's last key, so all ten fields are required. toJson writes
 * them back in the same order. Each switch pairs with two titles, a Japan one and an English one,
 * for product favourites, offline-store favourites and the resource page.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.model.FavoriteSetting

/** The design's favourite settings (designFavoriteSetting). */
object BrowserState : Adapter<FavoriteSetting> {
    /**
     * The position of each name is its branch number in fromJson; for example, index 3 is
     * isDisplayResourcePage and index 9 is resourcePageDisplayTitleEnglish. Inserting a name
     * shifts every later index, and the branches must be shifted to match.
     */
    val RESPONSE_NAMES = listOf("id", "isDisplayProductFavorite", "isDisplayOfflineStoreFavorite", "isDisplayResourcePage", "productFavoriteDisplayTitleJapan", "productFavoriteDisplayTitleEnglish", "offlineStoreFavoriteDisplayTitleJapan", "offlineStoreFavoriteDisplayTitleEnglish", "resourcePageDisplayTitleJapan", "resourcePageDisplayTitleEnglish")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteSetting {
        var id: String? = null
        var isDisplayProductFavorite: Boolean? = null
        var isDisplayOfflineStoreFavorite: Boolean? = null
        var isDisplayResourcePage: Boolean? = null
        var productFavoriteDisplayTitleJapan: String? = null
        var productFavoriteDisplayTitleEnglish: String? = null
        var offlineStoreFavoriteDisplayTitleJapan: String? = null
        var offlineStoreFavoriteDisplayTitleEnglish: String? = null
        var resourcePageDisplayTitleJapan: String? = null
        var resourcePageDisplayTitleEnglish: String? = null
        // Reading stops when selectName yields anything other than 0 to 9. A repeated key
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The switches have no default, so an absent one is an error at the end rather
                // than a false value.
                1 -> isDisplayProductFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isDisplayOfflineStoreFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isDisplayResourcePage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> productFavoriteDisplayTitleJapan = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> productFavoriteDisplayTitleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> offlineStoreFavoriteDisplayTitleJapan = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> offlineStoreFavoriteDisplayTitleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> resourcePageDisplayTitleJapan = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> resourcePageDisplayTitleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in argument order. An object lacking both isDisplayResourcePage and
        // resourcePageDisplayTitleEnglish throws for isDisplayResourcePage, and the later field is
        // never checked.
        return FavoriteSetting(id ?: missingField(reader, "id"), isDisplayProductFavorite ?: missingField(reader, "isDisplayProductFavorite"), isDisplayOfflineStoreFavorite ?: missingField(reader, "isDisplayOfflineStoreFavorite"), isDisplayResourcePage ?: missingField(reader, "isDisplayResourcePage"), productFavoriteDisplayTitleJapan ?: missingField(reader, "productFavoriteDisplayTitleJapan"), productFavoriteDisplayTitleEnglish ?: missingField(reader, "productFavoriteDisplayTitleEnglish"), offlineStoreFavoriteDisplayTitleJapan ?: missingField(reader, "offlineStoreFavoriteDisplayTitleJapan"), offlineStoreFavoriteDisplayTitleEnglish ?: missingField(reader, "offlineStoreFavoriteDisplayTitleEnglish"), resourcePageDisplayTitleJapan ?: missingField(reader, "resourcePageDisplayTitleJapan"), resourcePageDisplayTitleEnglish ?: missingField(reader, "resourcePageDisplayTitleEnglish"))
    }

    /**
     * Names and values are written without beginObject, so the caller must have opened the object.
     * The output follows the RESPONSE_NAMES order, while fromJson matches keys by name in whatever
     * order they arrive.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteSetting) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isDisplayProductFavorite")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayProductFavorite)
        writer.name("isDisplayOfflineStoreFavorite")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayOfflineStoreFavorite)
        writer.name("isDisplayResourcePage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayResourcePage)
        writer.name("productFavoriteDisplayTitleJapan")
        StringAdapter.toJson(writer, customScalarAdapters, value.productFavoriteDisplayTitleJapan)
        writer.name("productFavoriteDisplayTitleEnglish")
        StringAdapter.toJson(writer, customScalarAdapters, value.productFavoriteDisplayTitleEnglish)
        writer.name("offlineStoreFavoriteDisplayTitleJapan")
        StringAdapter.toJson(writer, customScalarAdapters, value.offlineStoreFavoriteDisplayTitleJapan)
        writer.name("offlineStoreFavoriteDisplayTitleEnglish")
        StringAdapter.toJson(writer, customScalarAdapters, value.offlineStoreFavoriteDisplayTitleEnglish)
        writer.name("resourcePageDisplayTitleJapan")
        StringAdapter.toJson(writer, customScalarAdapters, value.resourcePageDisplayTitleJapan)
        writer.name("resourcePageDisplayTitleEnglish")
        StringAdapter.toJson(writer, customScalarAdapters, value.resourcePageDisplayTitleEnglish)
    }
}
