/*
 * Converts the released part of a collection group into Released: an ID read through the Id scalar
 * adapter and a groups object that NodesAdapter6 decodes into MyPageMobileApp.CustomerActions.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.MyPageMobileApp
import app.model.Released
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The released part of a collection group, as Released holds it: `{ id groups { nodes { … } } }`, the groups through NodesAdapter6. */
object ReleasedAdapter : Adapter<Released> {
    val RESPONSE_NAMES = listOf("id", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Released {
        var id: String? = null
        var groups: MyPageMobileApp.CustomerActions? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                // groups is not nullable(), so a JSON null fails in the object wrapper rather than
                // producing null.
                1 -> groups = NodesAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both id and groups are required; missingField throws for either key that never appeared.
        return Released(id ?: missingField(reader, "id"), groups ?: missingField(reader, "groups"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Released) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        // obj() writes the braces of groups, but not those of this object, which the caller opens.
        writer.name("groups")
        NodesAdapter6.obj().toJson(writer, customScalarAdapters, value.groups)
    }
}
