/*
 * Converts an application's VIP app into VipApp: an ID read through the Id scalar adapter and a
 * point object that IdSettingAdapter decodes into IdSettingData.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.IdSettingData
import app.model.VipApp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** An application's VIP app, as VipApp holds it: `{ id point { id setting } }`, the point through IdSettingAdapter. */
object VipAppAdapter : Adapter<VipApp> {
    val RESPONSE_NAMES = listOf("id", "point")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VipApp {
        var id: String? = null
        var point: IdSettingData? = null
        // Fields may arrive in any order. The loop ends at the first index the when doesn't
        // handle, and a repeated field keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                1 -> point = IdSettingAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both id and point are required; missingField throws for either one that never appeared.
        return VipApp(id ?: missingField(reader, "id"), point ?: missingField(reader, "point"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VipApp) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("point")
        IdSettingAdapter.obj().toJson(writer, customScalarAdapters, value.point)
    }
}
