/*
 * Converts a GraphQL response object into a Node and back, field by field. fromJson stores each
 * known field in a local nullable variable as selectName reports it, then builds the Node. It
 * requires id, both titles, action and icon, and lets iconImageURL and url stay null. toJson
 * writes the same seven names in the same order but no enclosing braces, so it relies on a caller
 * such as obj() to open and close the object.
 */
package app.graphql.adapter

import oc.value
import oc.url
import app.graphql.adapters.ValueAdapter
import app.graphql.schema.NodeAction
import app.graphql.schema.Icon as NodeIcon
import app.model.Node
import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object ActionItemAdapter : Adapter<Node> {
    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * depend on this order; inserting a name shifts every later branch.
     */
    val responseNames = listOf("id", "titleJapanese", "titleEnglish", "action", "icon", "iconImageURL", "url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Node {
        var id: String? = null
        var titleJapanese: String? = null
        var titleEnglish: String? = null
        var action: NodeAction? = null
        var icon: NodeIcon? = null
        var iconImageURL: Url? = null
        var url: Url? = null

        // Fields may arrive in any order, and the loop ends on the first selectName result that is
        // not one of the listed indices.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> titleJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> titleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // The action must be a non-null JSON string here, because a null fails at the
                    // assertion before any matching.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    action = NodeAction.entries.find { it.rawValue == rawValue } ?: NodeAction.UNKNOWN__
                }
                4 -> {
                    val rawValue = reader.nextString()!!
                    // Same matching as for action: a raw value such as "SOMETHING_NEW" that no
                    // NodeIcon entry carries becomes UNKNOWN__ instead of failing.
                    icon = NodeIcon.entries.find { it.rawValue == rawValue } ?: NodeIcon.UNKNOWN__
                }
                // The nullable wrapper lets a JSON null stand for no icon image, and an absent
                // field also leaves this null.
                5 -> iconImageURL = ValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> url = ValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws for any required field that was never seen, so a Node is returned
        // only when all five are present.
        return Node(
            id = id ?: missingField(reader, "id"),
            titleJapanese = titleJapanese ?: missingField(reader, "titleJapanese"),
            titleEnglish = titleEnglish ?: missingField(reader, "titleEnglish"),
            action = action ?: missingField(reader, "action"),
            icon = icon ?: missingField(reader, "icon"),
            iconImageURL = iconImageURL,
            url = url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Node,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("titleJapanese")
        StringAdapter.toJson(writer, customScalarAdapters, value.titleJapanese)

        writer.name("titleEnglish")
        StringAdapter.toJson(writer, customScalarAdapters, value.titleEnglish)

        writer.name("action")
        // Enums are written back as raw strings, so an UNKNOWN__ value writes its own rawValue and
        // not the string that was originally read.
        writer.value(value.action.rawValue)

        writer.name("icon")
        writer.value(value.icon.rawValue)

        writer.name("iconImageURL")
        ValueAdapter.nullable().toJson(writer, customScalarAdapters, value.iconImageURL)

        writer.name("url")
        ValueAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
}
