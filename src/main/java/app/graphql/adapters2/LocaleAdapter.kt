/*
 * Converts a Locale between JSON and objects. isoCode travels as the LanguageCode's raw string and
 * endonymName as a plain string, and both are required. toJson writes the enum's rawValue.
 * fromJson reads the string, maps it back through fromRawValue, and after the loop verifies that
 * both fields appeared.
 */
package app.graphql.adapters2

import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.Locale
import com.apollographql.apollo.api.missingField
import app.graphql.type.LanguageCode as LanguageCodeHolder

object LocaleAdapter : Adapter<Locale> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Locale) {
        writer.name("isoCode")
        // Only the rawValue string reaches the JSON; the enum itself is never serialized.
        writer.value(value.isoCode.rawValue)
        writer.name("endonymName")
        StringAdapter.toJson(writer, customScalarAdapters, value.endonymName)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locale {
        var isoCode: LanguageCode? = null
        var endonymName: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    // The !! fails on a JSON null before any enum lookup is attempted.
                    val rawValue = reader.nextString()!!
                    isoCode = LanguageCodeHolder.fromRawValue(rawValue)
                }

                1 -> endonymName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // isoCode is null here only if its key never arrived, since the branch above always
        // assigns the lookup's result.
        isoCode = isoCode ?: missingField(reader, "isoCode")
        endonymName = endonymName ?: missingField(reader, "endonymName")
        return Locale(isoCode, endonymName)
    }

    val fieldNames = listOf("isoCode", "endonymName")
}
