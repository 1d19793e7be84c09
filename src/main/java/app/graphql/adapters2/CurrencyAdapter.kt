/*
 * Maps a Currency2 record, made of an ISO code, a name and a symbol, to and from response JSON.
 * fromJson fills three nullable locals as names arrive, turns the code string into a CurrencyCode
 * entry, and throws if any of the three never appeared. toJson writes them back in the fixed order
 * isoCode, name, symbol.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.type.CurrencyCode
import app.graphql.util.ComposeUpdater
import app.graphql.util.Lists
import app.storefront3.Currency2
import com.apollographql.apollo.api.missingField

object CurrencyAdapter : Adapter<Currency2> {
    val RESPONSE_NAMES = Lists.of("isoCode", "name", "symbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency2 {
        var isoCode: CurrencyCode? = null
        var name: String? = null
        var symbol: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = ComposeUpdater.readNonNullRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Does a linear search over all entries by rawValue. A string that no entry
                    // carries becomes UNKNOWN__ instead of failing, so an unrecognised code never
                    // stops parsing.
                    isoCode = CurrencyCode.entries.find {
                        it.rawValue == rawValue
                    } ?: CurrencyCode.UNKNOWN__
                }
                1 -> {
                    name = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                2 -> {
                    symbol = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                else -> break
            }
        }
        // The String casts above already reject non-string values, so these checks only catch
        // fields that are absent from the object.
        if (isoCode == null) {
            throw missingField(reader, "isoCode")
        }
        if (name == null) {
            throw missingField(reader, "name")
        }
        if (symbol == null) {
            throw missingField(reader, "symbol")
        }
        return Currency2(isoCode, name, symbol)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Currency2) {
        writer.name("isoCode")
        // For UNKNOWN__ this writes that entry's own raw value, not the string originally read,
        // because the original is not kept.
        writer.value(value.isoCode.rawValue)
        writer.name("name")
        AnyAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("symbol")
        AnyAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
}
