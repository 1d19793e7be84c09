package search

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The platform's SearchType (MobileAppUIConfiguration.searchTypes): the ways the search screen offers to search. */
enum class SearchType(val rawValue: String) {
    KEYWORD("KEYWORD"),
    CATEGORY("CATEGORY"),
    PRICE("PRICE"),
    UNKNOWN__("UNKNOWN__"),
}

/** SearchType by its raw value; any other value is UNKNOWN__. */
object SearchTypeAdapter : Adapter<SearchType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchType {
        val raw = reader.nextString()
        return SearchType.entries.firstOrNull { it.rawValue == raw } ?: SearchType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchType) {
        writer.value(value.rawValue)
    }
}
