/*
 * Maps ContentItem (a __typename, an id, a required rule object handled by NamedItemAdapter
 * through obj(), and an isEnabled flag) to and from Apollo JSON. toJson writes the four names in
 * RESPONSE_NAMES order, while fromJson reads them in any order and requires every one.
 */
package app.graphql.adapter

import app.model.ContentItem
import app.model.NamedItem
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object RuleAdapter : Adapter<ContentItem> {
   val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "rule", "isEnabled") 

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentItem) {
        writer.name("__typename")
        // __typename is written through StringAdapter like any other string, so here it is carried
        // as data and not used to choose a subtype.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        writer.value(value.id)
        writer.name("rule")
        NamedItemAdapter.obj().toJson(writer, customScalarAdapters, value.rule)
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentItem {
        var __typename: String? = null
        var id: String? = null
        var rule: NamedItem? = null
        var isEnabled: Boolean? = null
        while (true) {
            // Indexes follow RESPONSE_NAMES: 0 __typename, 1 id, 2 rule, 3 isEnabled; any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = reader.nextString()!!
                2 -> rule = NamedItemAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // None of the four fields is optional, so a response without rule or isEnabled goes to
        // MissingFieldException.missingField instead of producing a ContentItem with defaults.
        return ContentItem(
            __typename = __typename ?: MissingFieldException.missingField(reader, "__typename"),
            id = id ?: MissingFieldException.missingField(reader, "id"),
            rule = rule ?: MissingFieldException.missingField(reader, "rule"),
            isEnabled = isEnabled ?: MissingFieldException.missingField(reader, "isEnabled"),
        )
    }
}
