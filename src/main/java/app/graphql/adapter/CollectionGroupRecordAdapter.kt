/*
 * Converts a collection group record between JSON and CollectionGroup: an id read through the Id
 * adapter and a released object handed to ReleasedAdapter.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.CollectionGroup
import app.model.Released
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** A collection group (or a design) as CollectionGroup holds it: `{ id released { … } }`, the released part through ReleasedAdapter. */
object CollectionGroupRecordAdapter : Adapter<CollectionGroup> {
    val RESPONSE_NAMES = listOf("id", "released")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionGroup {
        var id: String? = null
        var released: Released? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                // obj() lets ReleasedAdapter open and close the released object, so that adapter
                // reads only the object's own fields.
                1 -> released = ReleasedAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; a record without released throws after the loop rather than
        // yielding a partial group.
        return CollectionGroup(id ?: missingField(reader, "id"), released ?: missingField(reader, "released"))
    }

    /**
     * The record's own braces are left to the caller, as in fromJson, which starts straight at
     * selectName.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionGroup) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("released")
        ReleasedAdapter.obj().toJson(writer, customScalarAdapters, value.released)
    }
}
