package app.graphql.util

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import kotlinx.datetime.Instant

/**
 * The read helpers of the generated GraphQL code for enums and DateTime scalars. As in FieldBuilder, the string
 * arguments name the parameters for the null checks.
 */
object ComposeUpdater {
    /** The raw string of an enum or string scalar. */
    @JvmStatic
    fun readString(reader: JsonReader, readerParam: String, customScalarAdapters: CustomScalarAdapters, adaptersParam: String): String {
        requireNotNull(reader) { readerParam }
        requireNotNull(customScalarAdapters) { adaptersParam }
        return StringAdapter.fromJson(reader, customScalarAdapters)
    }

    @JvmStatic
    fun readRawString(reader: JsonReader, readerParam: String, customScalarAdapters: CustomScalarAdapters, adaptersParam: String): String =
        readString(reader, readerParam, customScalarAdapters, adaptersParam)

    @JvmStatic
    fun readRawValue(reader: JsonReader, readerParam: String, customScalarAdapters: CustomScalarAdapters, adaptersParam: String): String =
        readString(reader, readerParam, customScalarAdapters, adaptersParam)

    @JvmStatic
    fun readNonNullRawValue(reader: JsonReader, readerParam: String, customScalarAdapters: CustomScalarAdapters, adaptersParam: String): String =
        readString(reader, readerParam, customScalarAdapters, adaptersParam)

    /** A DateTime scalar: its ISO-8601 string parsed by the Instant companion handed in. */
    @JvmStatic
    fun readInstant(reader: JsonReader, companion: Instant.Companion, isoStringParam: String, receiver: Instant.Companion): Instant {
        val isoString = requireNotNull(reader.nextString()) { isoStringParam }
        return receiver.parse(isoString)
    }

    /** The error of an input type's adapter asked to read: input types are only written. */
    @JvmStatic
    fun unsupportedInput(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
        message: String,
    ): IllegalStateException {
        requireNotNull(reader) { readerParam }
        requireNotNull(customScalarAdapters) { adaptersParam }
        return IllegalStateException(message)
    }
}
