/*
 * Declares a hand-written Apollo query for the search categories page, which fetches the shop's
 * product type names and its collections in one request, along with the adapter that parses the
 * response. The query supplies its document text, its variables and a compiled field tree that
 * mirrors the document's selection. Apollo's runtime calls serializeVariables to build the request
 * and adapter() to read the response. DataAdapter reads the data object key by key, using one
 * nodes helper for both connections, and toJson writes the same nested shape back.
 */
package storefront

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.StringType

/** A collection as the search categories page lists it. */
data class SearchCategoryCollection(val id: String, val title: String)

/**
 * The search categories page's lists (Storefront API): the shop's product types and its collections,
 * `productTypes(first: 50) { nodes } collections(first: 50) { nodes { id title } }`, in [country] and [language]
 * (the page asks with the defaults, the app's first country and its one language).
 */
data class SearchCategoryCollections(val country: CountryCode = CountryCode.JP, val language: LanguageCode = LanguageCode.JA) :
    Query<SearchCategoryCollections.Data> {
    /**
     * Each list comes out of fromJson empty when its key is absent from the response.
     */
    data class Data(val productTypes: List<String>, val collections: List<SearchCategoryCollection>) : Query.Data

    /**
     * Returned exactly as written; nothing here computes it from document(), so editing the
     * document leaves this value unchanged.
     */
    override fun id(): String = "a3f1c2e0b7d94e5c8f6a1b2c3d4e5f60718293a4b5c6d7e8f9a0b1c2d3e4f5a6"
    override fun name(): String = "SearchCategoryCollections"
    override fun document(): String =
        "query SearchCategoryCollections(\$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { productTypes(first: 50) { nodes } collections(first: 50) { nodes { id title } } }"
    /**
     * Both variables are written whatever withDefaultValues says, as the enums' raw values, for
     * example "JP" and "JA" for the defaults.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }
    /**
     * obj() wraps DataAdapter in Apollo's object adapter, which calls beginObject and endObject
     * around it; that is why fromJson and toJson never open or close the data object themselves.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField {
        // Builds a non-null object field of the given connection type whose only selection is its
        // nodes field.
        fun connection(name: String, type: String, nodes: CompiledField) =
            CompiledField.Builder(name, ObjectType.Builder(type).build().notNull()).selections(listOf(nodes)).build()
        val collection = ObjectType.Builder("Collection").build()
        return CompiledField.Builder("data", ObjectType.Builder("QueryRoot").build()).selections(listOf(
            connection("productTypes", "StringConnection", CompiledField.Builder("nodes", StringType.type.notNull().list().notNull()).build()),
            connection("collections", "CollectionConnection", CompiledField.Builder("nodes", collection.notNull().list().notNull()).selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("title", StringType.type.notNull()).build(),
            )).build()),
        )).build()
    }

    object DataAdapter : Adapter<Data> {
        /**
         * Reads one connection object and returns every element of its nodes array, each built by
         * item; if no nodes key is read, the list stays empty.
         */
        private fun <T> nodes(reader: JsonReader, item: (JsonReader) -> T): List<T> {
            val list = ArrayList<T>()
            reader.beginObject()
            // The loop ends as soon as selectName returns anything but 0, which includes reaching
            // the end of the object.
            while (reader.selectName(listOf("nodes")) == 0) {
                reader.beginArray()
                while (reader.hasNext()) list += item(reader)
                reader.endArray()
            }
            reader.endObject()
            return list
        }

        private fun collection(reader: JsonReader): SearchCategoryCollection {
            // Both fields stay at their initial empty strings when their key never appears.
            var id = ""
            var title = ""
            reader.beginObject()
            while (true) {
                when (reader.selectName(listOf("id", "title"))) {
                    // The !! throws on a JSON null, matching the non-null id and title in
                    // rootField.
                    0 -> id = reader.nextString()!!
                    1 -> title = reader.nextString()!!
                    else -> break
                }
            }
            reader.endObject()
            return SearchCategoryCollection(id, title)
        }

        /**
         * Keys may arrive in either order, and a repeated key replaces the earlier list; the loop
         * stops at the first result other than 0 or 1.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var productTypes = emptyList<String>()
            var collections = emptyList<SearchCategoryCollection>()
            while (true) {
                when (reader.selectName(listOf("productTypes", "collections"))) {
                    0 -> productTypes = nodes(reader) { it.nextString()!! }
                    1 -> collections = nodes(reader, ::collection)
                    else -> break
                }
            }
            return Data(productTypes, collections)
        }

        /**
         * This is the inverse of fromJson: each list is wrapped back in its connection object
         * under a nodes array, in the same order it was read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("productTypes").beginObject().name("nodes").beginArray()
            value.productTypes.forEach { writer.value(it) }
            writer.endArray().endObject()
            writer.name("collections").beginObject().name("nodes").beginArray()
            value.collections.forEach { writer.beginObject().name("id").value(it.id).name("title").value(it.title).endObject() }
            writer.endArray().endObject()
        }
    }
}
