/*
 * Maps an ApplicationNode to and from a JSON object with the fields "id" and "application". The
 * nested application value goes through ProductMobileAppAdapter, wrapped by Adapters.adapter.
 * toJson writes the id and then hands off to the nested adapter. fromJson gathers both fields in
 * whatever order they arrive and throws MissingFieldException when either one never appeared.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import app.model.MobileAppRef2 as ApplicationRef3
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.ApplicationNode
import app.ui5.MissingFieldException
import app.graphql.adapter.MobileAppAdapter as ProductMobileAppAdapter

object ApplicationAdapter10 : Adapter<ApplicationNode> {
    /**
     * selectName answers with a position in this list, so "id" must stay at index 0 and
     * "application" at index 1 to match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = Lists.of("id", "application")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationNode) {
        val __id = value.id
        writer.name("id")
        // No writer.name("application") call follows, because that name is passed only into
        // FieldBuilder.writeField together with the id; the nested adapter call comes straight
        // after.
        FieldBuilder.writeField(__id, "value", writer, __id, "application")
        Adapters.adapter(ProductMobileAppAdapter).toJson(writer, customScalarAdapters, value.application)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationNode {
        var __id: String? = null
        var __application: ApplicationRef3? = null

        while (true) {
            // For {"application": {...}, "id": "A1"} selectName gives 1, then 0, then a
            // non-matching result that falls to else and ends the loop. A repeated name overwrites
            // the earlier value.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> __application = Adapters.adapter(ProductMobileAppAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // A name that never matched leaves its local at null, so the elvis throws with that
        // field's name.
        return ApplicationNode(
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                application = __application ?: throw MissingFieldException.create(reader, "application")
        )
    }
}
