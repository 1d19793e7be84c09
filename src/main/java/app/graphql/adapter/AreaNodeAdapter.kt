/*
 * Converts an area's id and name between JSON and AreaNode; both strings are required.
 */
package app.graphql.adapter

import app.model.AreaNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** An area of the offline-store add-on: id and name. */
object AreaNodeAdapter : Adapter<AreaNode> {
    val RESPONSE_NAMES = listOf("id", "name")

    /**
     * A key repeated in the object overwrites the earlier value, because each branch simply
     * reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AreaNode {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Kotlin evaluates the arguments left to right, so when both keys are absent the error
        // names id.
        return AreaNode(id ?: missingField(reader, "id"), name ?: missingField(reader, "name"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AreaNode) {
        writer.name("id").value(value.id)
        writer.name("name").value(value.name)
    }
}
