// The app's adapter read outlines that R8 merged into class e1.r_2 (i = FieldBuilder.readId: an ID's raw string;
// g = FieldBuilder.readString: a string's or an ID's raw string) and one write outline (v: a DateTime as its ISO string).
package e1

import app.graphql.util.FieldBuilder
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object r_2 {
    @JvmStatic
    fun i(reader: JsonReader, readerParam: String, customScalarAdapters: CustomScalarAdapters, adaptersParam: String, rawParam: String): String =
        FieldBuilder.readId(reader, readerParam, customScalarAdapters, adaptersParam, rawParam)

    @JvmStatic
    fun g(reader: JsonReader, readerParam: String, customScalarAdapters: CustomScalarAdapters, adaptersParam: String): String =
        FieldBuilder.readString(reader, readerParam, customScalarAdapters, adaptersParam)

    @JvmStatic
    fun v(value: kotlinx.datetime.Instant, valueParam: String, writer: JsonWriter) {
        requireNotNull(value) { valueParam }
        writer.value(value.toString())
    }
}
