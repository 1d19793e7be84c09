/*
 * Converts an image description with five required fields (url, format, width, height, mimeType)
 * to and from JSON. Strings pass through StringAdapter and the two dimensions through IntAdapter.
 * fromJson accumulates whatever fields arrive into nullable locals, stops once selectName returns
 * anything other than 0 to 4, and then checks every field in list order.
 */
package app.graphql.adapters2

import app.storefront3.Image2
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ImageAdapter : Adapter<Image2> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Image2,
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("format")
        StringAdapter.toJson(writer, customScalarAdapters, value.format)
        writer.name("width")
        // width and height are JSON integers rather than strings, hence IntAdapter here and in
        // fromJson.
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("mimeType")
        StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Image2 {
        var url: String? = null
        var format: String? = null
        var width: Int? = null
        var height: Int? = null
        var mimeType: String? = null
        while (true) {
            // Index meaning: 0 url, 1 format, 2 width, 3 height, 4 mimeType, the positions in
            // RESPONSE_NAMES; reordering that list without renumbering these branches would store
            // values in the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    url = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    format = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    width = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    height = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Checks run in RESPONSE_NAMES order; for example, an object carrying only url and width
        // is reported as missing format first.
        if (url == null) {
            MissingFieldException.missingField(reader, "url")
        }

        if (format == null) {
            MissingFieldException.missingField(reader, "format")
        }

        if (width == null) {
            MissingFieldException.missingField(reader, "width")
        }

        if (height == null) {
            MissingFieldException.missingField(reader, "height")
        }

        if (mimeType == null) {
            MissingFieldException.missingField(reader, "mimeType")
        }
        return Image2(
            url = url,
            width = width,
            height = height,
            format = format,
            mimeType = mimeType
        )
    }

    val RESPONSE_NAMES = listOf(
        "url",
        "format",
        "width",
        "height",
        "mimeType"
    )
}
