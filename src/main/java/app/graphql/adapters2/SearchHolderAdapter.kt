/*
 * Reads and writes the holder of a search connection under one required "search" key, with the
 * connection itself handled by SearchAdapter through obj(). Unlike the collection and product
 * holders, the field is neither nullable on the write side nor optional on the read side.
 */
package app.graphql.adapters2

import app.search.state.SearchConnection as Search
import app.search.state.SearchResult as SearchHolder
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SearchHolderAdapter : Adapter<SearchHolder> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchHolder,
    ) {
        writer.name("search")
        SearchAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchHolder {
        var search: Search? = null
        // Index 0 is "search"; any other result ends reading, and if no search entry was seen, the
        // check below reports it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            search = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        if (search == null) {
            MissingFieldException.missingField(reader, "search")
        }
        return SearchHolder(
            search = search
        )
    }

    val RESPONSE_NAMES = listOf(
        "search"
    )
}
