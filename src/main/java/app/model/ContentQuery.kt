/*
 * Fetches the customer's saved resource page blocks and builds the mutation that removes one.
 * ContentQuery joins a query text that aliases the platform field to items, a rootField that
 * describes the same selection, and a DataAdapter that turns the items array into SavedBlock
 * values and back. RemoveMutation passes a block's ItemId value as the removal input. The query
 * text, rootField and DataAdapter name the same fields, so a field added to one has to be added to
 * the other two.
 */
package app.model

import app.graphql.operations.MobileAppCustomerFavoriteResourcePageBlockRemoveMutation
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockRemoveInput
import app.id.ItemId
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

/** A resource page block the customer saved: its id, name and image. */
data class SavedBlock(val id: ItemId, val name: String, val image: SavedBlockImage?)
data class SavedBlockImage(val url: String)

/** Removes a saved block from the customer's favourites. */
fun RemoveMutation(id: ItemId) =
    MobileAppCustomerFavoriteResourcePageBlockRemoveMutation(MobileAppCustomerFavoriteResourcePageBlockRemoveInput(id.value))

/** The customer's saved resource page blocks (platform API): `items: mobileAppCustomerFavoriteResourcePageBlocks { id name image { url } }`. */
class ContentQuery : Query<ContentQuery.Data> {
    /**
     * Holds the blocks in the answer's order. The list is empty when the answer has no items key.
     */
    data class Data(val items: List<SavedBlock>) : Query.Data

    override fun id(): String = "4bf02948a523a984afc87a6ff919e05cb4f32b8cf7aa0afebe72978799b164ff"
    override fun name(): String = "Content"
    override fun document(): String =
        "query Content { items: mobileAppCustomerFavoriteResourcePageBlocks { id name image { url } } }"
    /**
     * The query declares no variables, so this writes nothing.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit
    override fun adapter(): Adapter<Data> = DataAdapter.obj()
    /**
     * The query holds no state, so all instances are equal and share the class's hash code.
     */
    override fun equals(other: Any?) = other is ContentQuery
    override fun hashCode() = ContentQuery::class.hashCode()

    /**
     * The list and its elements are non-null, and so are id, name and url. Only image may be null,
     * which matches what readItem accepts.
     */
    override fun rootField(): CompiledField {
        val block = ObjectType.Builder("MobileAppResourcePageBlock").build()
        return CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(listOf(
            CompiledField.Builder("mobileAppCustomerFavoriteResourcePageBlocks", block.notNull().list().notNull()).alias("items")
                .selections(listOf(
                    CompiledField.Builder("id", IdType.type.notNull()).build(),
                    CompiledField.Builder("name", StringType.type.notNull()).build(),
                    CompiledField.Builder("image", ObjectType.Builder("ShopifyVIPAppImage").build())
                        .selections(listOf(CompiledField.Builder("url", StringType.type.notNull()).build())).build(),
                )).build(),
        )).build()
    }

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val items = ArrayList<SavedBlock>()
            // Reads every items array it meets. An answer without items leaves the list empty.
            while (reader.selectName(listOf("items")) == 0) {
                reader.beginArray()
                while (reader.hasNext()) items += readItem(reader)
                reader.endArray()
            }
            return Data(items)
        }

        private fun readItem(reader: JsonReader): SavedBlock {
            var id = ""
            var name = ""
            var image: SavedBlockImage? = null
            reader.beginObject()
            while (true) {
                when (reader.selectName(listOf("id", "name", "image"))) {
                    // nextString()!! throws on a JSON null. The selection declares id and name
                    // non-null.
                    0 -> id = reader.nextString()!!
                    1 -> name = reader.nextString()!!
                    // A JSON null is consumed and leaves image null. An object is read for its
                    // url, which stays empty if the object has no url.
                    2 -> image = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else {
                        reader.beginObject()
                        var url = ""
                        while (reader.selectName(listOf("url")) == 0) url = reader.nextString()!!
                        reader.endObject()
                        SavedBlockImage(url)
                    }
                    else -> break
                }
            }
            // Reached once selectName matches none of id, name and image. It closes the item's
            // object.
            reader.endObject()
            return SavedBlock(ItemId(id), name, image)
        }

        /**
         * Writes the same shape fromJson reads, with image as a JSON null when absent, so reading
         * the output back gives an equal Data.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("items").beginArray()
            value.items.forEach { item ->
                writer.beginObject().name("id").value(item.id.value).name("name").value(item.name).name("image")
                item.image?.let { writer.beginObject().name("url").value(it.url).endObject() } ?: writer.nullValue()
                writer.endObject()
            }
            writer.endArray()
        }
    }
}
