/*
 * Reads and writes CollectionFilters, which is an id paired with a nested collectionProductFilters
 * object. The nested object is decoded by IdAdapter, imported here as
 * CollectionProductFiltersAdapter. The result is stored as an IdEntry, aliased as
 * CollectionProductFilters, so the nested value takes the IdEntry type and its adapter. Both
 * fields are required.
 */
package app.graphql.adapter

import app.model.CollectionFilters
import app.model.IdEntry as CollectionProductFilters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.graphql.adapter.IdAdapter as CollectionProductFiltersAdapter

object CollectionFiltersAdapter : Adapter<CollectionFilters> {
    val responseNames = listOf("id", "collectionProductFilters")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CollectionFilters {
        var id: String? = null
        // Stays null until the second name is selected, and if the response never includes that
        // name, the constructor call below throws through missingField.
        var collectionProductFilters: CollectionProductFilters? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    collectionProductFilters =
                        CollectionProductFiltersAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CollectionFilters(
            id = id ?: missingField(reader, "id"),
            collectionProductFilters =
                collectionProductFilters
                    ?: missingField(reader, "collectionProductFilters"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CollectionFilters,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("collectionProductFilters")
        // Written with the same aliased adapter that reads it, inside obj() braces, so a round
        // trip keeps the nested shape.
        CollectionProductFiltersAdapter.obj().toJson(writer, customScalarAdapters, value.collectionProductFilters)
    }
}
