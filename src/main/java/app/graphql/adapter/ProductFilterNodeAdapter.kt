/*
 * Converts one product filter between its JSON object and ProductFilterNode: fromJson takes the
 * fields in any order, and toJson writes them in a fixed order. Both work inside an object the
 * caller has already opened, as the obj() wrapper does, so neither writes braces.
 */
package app.graphql.adapter

import app.model.ProductFilterNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** One search filter: `id type title key maxPrice`. */
object ProductFilterNodeAdapter : Adapter<ProductFilterNode> {
    /**
     * fromJson maps each index of this list to a field, so adding or moving a name must shift the
     * when branches with it.
     */
    val RESPONSE_NAMES = listOf("id", "type", "title", "key", "maxPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFilterNode {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var key: String? = null
        var maxPrice: Int? = null
        // A repeated name overwrites the earlier value. Any index the when doesn't handle, such as
        // -1 once no listed name is left, ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when id, type or title stayed null, while key and maxPrice may be
        // absent: { id, type, title } alone yields key = null and maxPrice = null.
        return ProductFilterNode(
            id = id ?: missingField(reader, "id"),
            type = type ?: missingField(reader, "type"),
            title = title ?: missingField(reader, "title"),
            key = key,
            maxPrice = maxPrice,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFilterNode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("maxPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
    }
}
