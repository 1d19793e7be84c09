/*
 * Fetches which favourite type the favourites page lists first and reads it into the chain Data,
 * Viewer, Account, Favorites, Item. The document aliases application, mobileApp,
 * productFavoriteSetting and favoriteType as account, favorites, item and type. The document,
 * rootField and DataAdapter all use those aliased names, so the three must change together.
 * DataAdapter reads each level through one helper and writes the same aliased shape back, so its
 * output reads back through fromJson.
 */
package app.model

import app.graphql.schema.Application2
import app.graphql.schema.FavoriteType
import app.graphql.schema.MobileAppProductFavoriteSettingType
import app.graphql.schema.ShopifyMobileApp
import app.graphql.schema.UserType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.QueryType

/**
 * The favourites page's setting: which favourites its first tab lists, as the page reads it
 * (`viewer.account.favorites.item.type`, aliases over `application.mobileApp.productFavoriteSetting.favoriteType`).
 */
class FavoritePageQuery : Query<FavoritePageQuery.Data> {
    data class Data(val viewer: Viewer) : Query.Data
    data class Viewer(val id: String, val account: Account)
    data class Account(val id: String, val favorites: Favorites)
    data class Favorites(val id: String, val item: Item)
    /**
     * type is UNKNOWN__ when the server sends a value that FavoriteType does not list.
     */
    data class Item(val type: FavoriteType)

    override fun id(): String = OPERATION_ID

    override fun name(): String = "FavoritePage"

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * Mirrors the document level by level; each alias() gives the name the JSON answer uses, which
     * is the name DataAdapter selects.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("viewer", UserType.type.notNull()).selections(listOf(
            CompiledField.Builder("id", IdType.type.notNull()).build(),
            CompiledField.Builder("application", Application2.type.notNull()).alias("account").selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("mobileApp", ShopifyMobileApp.type.notNull()).alias("favorites").selections(listOf(
                    CompiledField.Builder("id", IdType.type.notNull()).build(),
                    CompiledField.Builder("productFavoriteSetting", MobileAppProductFavoriteSettingType.type.notNull())
                        .alias("item").selections(listOf(
                            CompiledField.Builder("favoriteType", FavoriteType.type.notNull()).alias("type").build(),
                        )).build(),
                )).build(),
            )).build(),
        )).build(),
    )).build()

    override fun equals(other: Any?): Boolean = other is FavoritePageQuery

    override fun hashCode(): Int = OPERATION_ID.hashCode()

    /** Each level is an object of an id and one nested object (selectName skips other names and answers -1 at the end). */
    object DataAdapter : Adapter<Data> {
        // Returns one slot per name in the order of names, not of the JSON. A name that never
        // appears leaves null, and a repeated name keeps its last value. read must consume the
        // value, because selectName is called again right after it.
        private fun <T> JsonReader.level(names: List<String>, read: (Int) -> T?): List<T?> {
            val values = MutableList<T?>(names.size) { null }
            beginObject()
            while (true) {
                val index = selectName(names)
                // A negative index means the object has no more wanted names.
                if (index < 0) break
                values[index] = read(index)
            }
            endObject()
            return values
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // Reads an object of an id and one child, the id as a string and the child through
            // readChild; a missing id or child throws on the cast or on the !! check.
            fun idAnd(child: String, readChild: () -> Any): Pair<String, Any> {
                val values = reader.level(listOf("id", child)) { if (it == 0) reader.nextString() else readChild() }
                return values[0] as String to values[1]!!
            }
            var viewer: Viewer? = null
            while (true) {
                when (reader.selectName(listOf("viewer"))) {
                    // The nested lambdas read inward down to item, and each result is then wrapped
                    // outward: item into Favorites, then Account, then Viewer.
                    0 -> viewer = idAnd("account") {
                        idAnd("favorites") {
                            idAnd("item") {
                                // A missing type gives null, which matches no entry, so it falls
                                // to UNKNOWN__ like any unlisted raw value.
                                val raw = reader.level(listOf("type")) { reader.nextString() }[0]
                                Item(FavoriteType.entries.firstOrNull { it.rawValue == raw } ?: FavoriteType.UNKNOWN__)
                            }.let { (id, item) -> Favorites(id, item as Item) }
                        }.let { (id, favorites) -> Account(id, favorites as Favorites) }
                    }.let { (id, account) -> Viewer(id, account as Account) }
                    else -> break
                }
            }
            // Without a viewer no Data can be built, so this throws.
            return Data(viewer ?: throw IllegalStateException("FavoritePage: no viewer"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            val v = value.viewer
            // obj() has already opened the root object; here each level is opened by hand and
            // written under its aliased name.
            writer.name("viewer").beginObject().name("id").value(v.id)
            writer.name("account").beginObject().name("id").value(v.account.id)
            writer.name("favorites").beginObject().name("id").value(v.account.favorites.id)
            writer.name("item").beginObject().name("type").value(v.account.favorites.item.type.rawValue).endObject()
            // Closes favorites, account and viewer; item was closed on the line above, and obj()
            // closes the root.
            writer.endObject().endObject().endObject()
        }
    }

    companion object {
        /**
         * Shared by document() and OPERATION_ID, so the id always follows the text: the 32-byte
         * SHA-256 digest of its UTF-8 bytes, each byte written as two lowercase hex digits (64
         * characters; a byte of -1 gives ff).
         */
        const val OPERATION_DOCUMENT: String =
            "query FavoritePage { viewer { id account: application { id favorites: mobileApp { id item: productFavoriteSetting { type: favoriteType } } } } }"

        /** The SHA-256 of the document. */
        val OPERATION_ID: String = java.security.MessageDigest.getInstance("SHA-256")
            .digest(OPERATION_DOCUMENT.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
