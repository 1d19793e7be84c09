/*
 * Reads and writes DesignData as a JSON object with an "id" and a nested "page". The page is a
 * Page converted by PageAdapter2. toJson emits the id and delegates the page. fromJson requires
 * both values after the read loop ends.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.DesignData
import app.model.Page
import app.ui5.MissingFieldException

object PageAdapter3 : Adapter<DesignData> {
    /**
     * Index 0 is the id and index 1 is the page. The when in fromJson depends on this order.
     */
    val RESPONSE_NAMES: List<String> = Lists.of("id", "page")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignData) {
        val __id = value.id
        writer.name("id")
        // The next field name "page" is passed into writeField, so no writer.name call for it
        // appears before the nested write.
        FieldBuilder.writeField(__id, "value", writer, __id, "page")
        Adapters.adapter(PageAdapter2).toJson(writer, customScalarAdapters, value.page)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignData {
        var __id: String? = null
        var __page: Page? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // The order in the input does not matter; the loop keeps reading until selectName
                // returns something other than 0 or 1.
                0 -> __id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> __page = Adapters.adapter(PageAdapter2).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // For {"page": {...}} alone, __id is still null and MissingFieldException names "id".
        return DesignData(
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                page = __page ?: throw MissingFieldException.create(reader, "page")
        )
    }
}
