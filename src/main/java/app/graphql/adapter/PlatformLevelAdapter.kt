package app.graphql.adapter

import app.model.PlatformLevel
import app.model.PlatformLevelData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** One level of a platform document's path: its id and the object field [field], read by [inner]. */
class PlatformLevelAdapter<T>(private val field: String, private val inner: Adapter<T>) : Adapter<PlatformLevel<T>> {
    private val responseNames = listOf("id", field)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformLevel<T> {
        var id: String? = null
        var value: T? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = inner.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlatformLevel(id ?: missingField(reader, "id"), value ?: missingField(reader, field))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlatformLevel<T>) {
        writer.name("id").value(value.id)
        writer.name(field)
        inner.obj().toJson(writer, customScalarAdapters, value.value)
    }
}

/** The root of a platform query: viewer { id application … }, the application level read by [application]. */
class PlatformLevelDataAdapter<T>(application: Adapter<T>) : Adapter<PlatformLevelData<T>> {
    private val viewer = PlatformLevelAdapter("application", application)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformLevelData<T> {
        var data: PlatformLevelData<T>? = null
        while (true) {
            when (reader.selectName(listOf("viewer"))) {
                0 -> data = PlatformLevelData(viewer.obj().fromJson(reader, customScalarAdapters))
                else -> break
            }
        }
        return data ?: missingField(reader, "viewer")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlatformLevelData<T>) {
        writer.name("viewer")
        viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    companion object {
        /** viewer { application { mobileApp { offlineStoreManagementAddon { id [field] } } } }, [field] read by [inner]. */
        fun <T> offlineStoreAddon(field: String, inner: Adapter<T>) = PlatformLevelDataAdapter(
            PlatformLevelAdapter("mobileApp", PlatformLevelAdapter("offlineStoreManagementAddon", PlatformLevelAdapter(field, inner))))
    }
}
