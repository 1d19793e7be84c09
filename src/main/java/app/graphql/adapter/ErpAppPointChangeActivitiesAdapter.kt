/*
 * Converts the point change activities object between JSON and ErpAppPointChangeActivities. Its
 * one field, nodes, is an array whose entries PointChangeActivityNodeAdapter reads and writes, and
 * any entry may be JSON null. toJson writes the field back through the same adapter chain.
 */
package app.graphql.adapter

import app.model.ErpAppPointChangeActivities
import app.model.PointChangeActivityNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The customer's ERP app point change activities `{ nodes { … } }` (entries may be null). */
object ErpAppPointChangeActivitiesAdapter : Adapter<ErpAppPointChangeActivities> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErpAppPointChangeActivities {
        var nodes: List<PointChangeActivityNode?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() wraps each element rather than the list, so an array of an object
                // followed by null reads as a two-element list whose second entry is null.
                0 -> nodes = PointChangeActivityNodeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The parsed list is copied into a new ArrayList before it reaches the model; an absent
        // nodes field throws through missingField instead.
        return ErpAppPointChangeActivities(ArrayList(nodes ?: missingField(reader, "nodes")))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErpAppPointChangeActivities) {
        writer.name("nodes")
        PointChangeActivityNodeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
