/*
 * Maps a Banner with six fields between its response form and the model, reading them in o and
 * writing them in the same order in b. Only url may be missing: it goes through UrlScalarAdapter
 * wrapped by P4.c_2.b and stays null when absent, while each of the other five is required and
 * falls back to app.ui5.I7_2.a.
 */
package app.graphql.adapter

import oc.url
import app.model.Banner
import app.graphql.util.FieldBuilder
import app.graphql.adapter.type.Url as UrlScalarAdapter
import T4.X
import T4.e0

public object BannerAdapter : P4.a_2<Banner> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "text", "url", "backgroundColor",
            "fontColor")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Banner {
        var typename: String? = null
        var id: String? = null
        var text: String? = null
        var url: oc.E_2? = null
        var backgroundColor: String? = null
        var fontColor: String? = null
        while (true) {
            // Each case number is the field's position in RESPONSE_NAMES, so "url" at position 3
            // is read by case 3 and "fontColor" at position 5 by case 5.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> id = FieldBuilder.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                2 -> text = P4.c_2.a.o(reader, customScalarAdapters)
                3 -> url = P4.c_2.b(UrlScalarAdapter).o(reader, customScalarAdapters)
                4 -> backgroundColor = P4.c_2.a.o(reader, customScalarAdapters)
                5 -> fontColor = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is stored on the model, so b can write it back as the first field.
        return Banner(
                __typename = typename ?: app.ui5.I7_2.a(reader, "__typename"),
                id = id ?: app.ui5.I7_2.a(reader, "id"),
                text = text ?: app.ui5.I7_2.a(reader, "text"),
                url = url,
                backgroundColor = backgroundColor ?: app.ui5.I7_2.a(reader, "backgroundColor"),
                fontColor = fontColor ?: app.ui5.I7_2.a(reader, "fontColor")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Banner) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)

        writer.e0("id")
        // Writes the id value, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "text")
        // "text" was already named by writeStringAndName, so only its value is written here; after
        // this, each field gets its own e0 call.
        P4.c_2.a.b(writer, customScalarAdapters, value.text)

        writer.e0("url")
        P4.c_2.b(UrlScalarAdapter).b(writer, customScalarAdapters, value.url)

        writer.e0("backgroundColor")
        P4.c_2.a.b(writer, customScalarAdapters, value.backgroundColor)

        writer.e0("fontColor")
        P4.c_2.a.b(writer, customScalarAdapters, value.fontColor)

    }
}
