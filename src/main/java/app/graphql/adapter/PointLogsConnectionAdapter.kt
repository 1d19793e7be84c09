/*
 * Reads and writes the point logs connection. Its nodes list is parsed element by element by
 * LoyaltyPointsAdapter into ClickableItem values.
 */
package app.graphql.adapter

import app.model.PointLogsConnection
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The customer's point logs `{ nodes { … } }`, each through LoyaltyPointsAdapter. */
object PointLogsConnectionAdapter : Adapter<PointLogsConnection> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointLogsConnection {
        var nodes: List<app.model.ClickableItem>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj().list() expects a JSON array of objects, and neither the list nor its items
                // are wrapped in nullable().
                0 -> nodes = LoyaltyPointsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array gives an empty list; only a missing nodes key throws.
        return PointLogsConnection(nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointLogsConnection) {
        writer.name("nodes")
        LoyaltyPointsAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
