/*
 * Maps an action object with a page kind into RightAction and back. fromJson reads id, page, icon
 * and the two optional links in any order and turns the page and icon strings into enum entries.
 * It requires id, page and icon. toJson writes the five names in list order without surrounding
 * braces, which the caller supplies.
 */
package app.graphql.adapter

import oc.value
import oc.url
import app.graphql.adapters.ValueAdapter
import app.graphql.schema.Icon
import app.graphql.schema.PageKind as Page
import app.model.RightAction
import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object PageAdapter : Adapter<RightAction> {
    /**
     * These positions drive the branches in fromJson, where 1 is the page kind and 2 the icon, so
     * the list and the branches must change together.
     */
    val responseNames = listOf("id", "page", "icon", "iconImageURL", "url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RightAction {
        var id: String? = null
        var page: Page? = null
        var icon: Icon? = null
        var iconImageURL: Url? = null
        var url: Url? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // A JSON null here fails at the non-null assertion, so only a string reaches
                    // the lookup.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    page = Page.entries.find { it.rawValue == rawValue } ?: Page.UNKNOWN__
                }
                2 -> {
                    val rawValue = reader.nextString()!!
                    // A raw value that matches no Icon entry, for example "NEW_ICON", becomes
                    // Icon.UNKNOWN__, so parsing continues.
                    icon = Icon.entries.find { it.rawValue == rawValue } ?: Icon.UNKNOWN__
                }
                3 -> iconImageURL = ValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> url = ValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // iconImageURL and url are passed on even when null, while the other three must have been
        // seen or missingField throws.
        return RightAction(
            id = id ?: missingField(reader, "id"),
            page = page ?: missingField(reader, "page"),
            icon = icon ?: missingField(reader, "icon"),
            iconImageURL = iconImageURL,
            url = url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RightAction,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("page")
        writer.value(value.page.rawValue)

        writer.name("icon")
        writer.value(value.icon.rawValue)

        writer.name("iconImageURL")
        ValueAdapter.nullable().toJson(writer, customScalarAdapters, value.iconImageURL)

        writer.name("url")
        ValueAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
}
