/*
 * Converts the object holding an optional collection to and from JSON under a single "collection"
 * key, delegating the nested object to Collection2Adapter wrapped by obj() and nullable(). An
 * absent key and an explicit JSON null both yield a null collection, because fromJson has no
 * missing-field check.
 */
package app.graphql.adapters2

import app.graphql.adapters2.Collection2Adapter as CollectionAdapter3
import app.storefront3.Collection2 as Collection3
import app.storefront3.CollectionData as CollectionHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CollectionAdapter : Adapter<CollectionHolder> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CollectionHolder,
    ) {
        writer.name("collection")
        CollectionAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CollectionHolder {
        var collection: Collection3? = null
        // selectName returns 0 only for "collection", the sole entry of RESPONSE_NAMES, so any
        // other result ends the loop; if the key repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            collection = CollectionAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return CollectionHolder(
            collection = collection
        )
    }

    val RESPONSE_NAMES = listOf(
        "collection"
    )
}
