/*
 * Defines the query that fetches one resource page by id, together with the adapter that reads and
 * writes its data. DataAdapter reads the data object into Data, Page and a list of ResourceBlock,
 * and builds each block with ResourceBlock.of from its raw type string. toJson writes Data back in
 * the same JSON shape, turning each block class back into a type string. rootField builds the same
 * selection tree as the document text, and the string, the tree and the adapter's field lists must
 * stay in step.
 */
package app.graphql.operations

import app.blocks.ResourceBlock
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import schema.BooleanType
import schema.IdType
import schema.StringType

/** A resource page (platform API): `page: mobileAppResourcePage(id:) { id name blocks { __typename id type name isFavorite } }`. */
data class ResourcePageQuery(val id: String) : Query<ResourcePageQuery.Data> {
    /**
     * page is null when the answer's page field is JSON null or never appears.
     */
    data class Data(val page: Page?) : Query.Data
    data class Page(val id: String, val name: String, val blocks: List<ResourceBlock>)

    override fun id(): String = "e8d8115cc57d3b5ecfa8aedd2a6042118d4d72e0873571b4fd716daef8cd0e9d"
    override fun name(): String = "ResourcePage"
    override fun document(): String =
        "query ResourcePage(\$id: ID!) { page: mobileAppResourcePage(id: \$id) { id name blocks { __typename id type name isFavorite } } }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes the only variable, id, as a JSON string under the name that $id refers to.
        writer.name("id").value(id)
    }
    /**
     * Apollo's obj() wraps DataAdapter so it runs inside the data object's braces. DataAdapter
     * itself never calls beginObject or endObject on the outer object.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField {
        // The enum lists the block type strings that readBlock reads and toJson writes back. These
        // builders run again on each call.
        val kind = EnumType("MobileAppResourcePageBlockType", listOf("PRODUCT", "ARTICLE", "BANNER", "VIDEO", "COLLECTION"))
        val block = ObjectType.Builder("MobileAppResourcePageBlock").build()
        return CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(listOf(
            CompiledField.Builder("mobileAppResourcePage", ObjectType.Builder("MobileAppResourcePage").build()).alias("page")
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build()))
                .selections(listOf(
                    CompiledField.Builder("id", IdType.type.notNull()).build(),
                    CompiledField.Builder("name", StringType.type.notNull()).build(),
                    CompiledField.Builder("blocks", block.notNull().list().notNull()).selections(listOf(
                        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                        CompiledField.Builder("id", IdType.type.notNull()).build(),
                        CompiledField.Builder("type", kind.notNull()).build(),
                        CompiledField.Builder("name", StringType.type.notNull()).build(),
                        CompiledField.Builder("isFavorite", BooleanType.type.notNull()).build(),
                    )).build(),
                )).build(),
        )).build()
    }

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var page: Page? = null
            // selectName returns 0 only for the name page. Any other name, or the object's end,
            // stops the loop, and page stays null if it never appeared.
            while (reader.selectName(listOf("page")) == 0) {
                // A JSON null is consumed with nextNull so the reader moves past it, and page is
                // then set to null.
                page = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else readPage(reader)
            }
            return Data(page)
        }

        /**
         * id and name start empty and blocks starts as an empty list, so a field missing from the
         * answer shows up as "" or an empty list rather than failing.
         */
        private fun readPage(reader: JsonReader): Page {
            var id = ""
            var name = ""
            val blocks = ArrayList<ResourceBlock>()
            reader.beginObject()
            while (true) {
                // Indices follow the list order: 0 is id, 1 is name, 2 is blocks, and -1 ends the
                // loop.
                when (reader.selectName(listOf("id", "name", "blocks"))) {
                    0 -> id = reader.nextString()!!
                    1 -> name = reader.nextString()!!
                    2 -> {
                        reader.beginArray()
                        // Blocks are added in answer order, so the page keeps the server's order.
                        // An empty array gives an empty list.
                        while (reader.hasNext()) blocks += readBlock(reader)
                        reader.endArray()
                    }
                    else -> break
                }
            }
            // The loop ends at the page object's end, so endObject closes that object before the
            // Page is built.
            reader.endObject()
            return Page(id, name, blocks)
        }

        private fun readBlock(reader: JsonReader): ResourceBlock {
            var id = ""
            var type = ""
            var name = ""
            // isFavorite stays false if the field is absent.
            var isFavorite = false
            reader.beginObject()
            while (true) {
                when (reader.selectName(listOf("__typename", "id", "type", "name", "isFavorite"))) {
                    // __typename is read and dropped, because the block's kind comes from the type
                    // field instead.
                    0 -> reader.nextString()
                    1 -> id = reader.nextString()!!
                    2 -> type = reader.nextString()!!
                    3 -> name = reader.nextString()!!
                    4 -> isFavorite = reader.nextBoolean()
                    else -> break
                }
            }
            reader.endObject()
            // All five fields are read before the block is built, so the order of fields in the
            // answer does not matter.
            return ResourceBlock.of(type, id, name, isFavorite)
        }

        /**
         * Writes only the page field, leaving the outer data braces to the obj() wrapper, as when
         * reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("page")
            // A null page writes JSON null and returns before any brace is opened.
            val page = value.page ?: return run { writer.nullValue() }
            writer.beginObject().name("id").value(page.id).name("name").value(page.name).name("blocks").beginArray()
            // The when must cover every block class. An OtherBlock is written with type
            // "UNKNOWN__" and isFavorite false, whatever its own state.
            page.blocks.forEach { block ->
                val (type, isFavorite) = when (block) {
                    is app.blocks.ProductBlock -> "PRODUCT" to block.isFavorite
                    is app.blocks.ArticleBlock -> "ARTICLE" to block.isFavorite
                    is app.blocks.BannerBlock -> "BANNER" to block.isFavorite
                    is app.blocks.VideoBlock -> "VIDEO" to block.isFavorite
                    is app.blocks.CollectionBlock -> "COLLECTION" to block.isFavorite
                    is app.blocks.OtherBlock -> "UNKNOWN__" to false
                }
                // For example, a VideoBlock with id "b1", name "Intro" and isFavorite true is
                // written as
                // {"__typename":"MobileAppResourcePageBlock","id":"b1","type":"VIDEO","name":"Intro","isFavorite":true}.
                // The __typename is always this same string.
                writer.beginObject().name("__typename").value("MobileAppResourcePageBlock").name("id").value(block.id)
                    .name("type").value(type).name("name").value(block.name).name("isFavorite").value(isFavorite).endObject()
            }
            // Closes the blocks array and then the page object, in the reverse of their opening
            // order.
            writer.endArray().endObject()
        }
    }
}
