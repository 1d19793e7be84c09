package support

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/** The adapters' folded reads of a raw string (an enum's raw value); the string arguments name parameters for null checks. */
object ReaderCalls {
    fun readString(reader: JsonReader, readerParam: String, customScalarAdapters: CustomScalarAdapters, adaptersParam: String): String =
        requireNotNull(reader.nextString()) { readerParam }
}
