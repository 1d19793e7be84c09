/*
 * Converts a point change activity node, made of an id, a title and a nested pointChange object.
 * The nested object is handed to PointChangeAdapter wrapped in obj(), and the id goes through the
 * Id scalar adapter in both directions.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.PointChange
import app.model.PointChangeActivityNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** An ERP app point change activity `{ id title pointChange { … } }`. */
object PointChangeActivityNodeAdapter : Adapter<PointChangeActivityNode> {
    val RESPONSE_NAMES = listOf("id", "title", "pointChange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointChangeActivityNode {
        var id: String? = null
        var title: String? = null
        var pointChange: PointChange? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // This adapter is not wrapped in nullable(), and missingField below makes
                // pointChange required.
                2 -> pointChange = PointChangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, so an activity whose pointChange key is absent throws
        // even when id and title are present.
        return PointChangeActivityNode(id ?: missingField(reader, "id"), title ?: missingField(reader, "title"),
            pointChange ?: missingField(reader, "pointChange"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointChangeActivityNode) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("pointChange")
        PointChangeAdapter.obj().toJson(writer, customScalarAdapters, value.pointChange)
    }
}
