/*
 * Builds adapters for nested platform queries out of one reusable level. PlatformLevelAdapter
 * reads an object that holds an id and one named field, and passes that field to an inner adapter.
 * PlatformLevelDataAdapter puts such a level under the root viewer key. Its companion functions
 * stack levels so that each level object contributes an id, and the innermost field goes to the
 * caller's adapter. Each level wraps the next in obj(), so callers pass adapters that read only
 * the inside of their object.
 */
package app.graphql.adapter

import app.model.PlatformLevel
import app.model.PlatformLevelData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** One level of a platform document's path: its id and the object field [field], read by [inner]. */
class PlatformLevelAdapter<T> private constructor(private val field: String, private val inner: Adapter<T>, unit: Unit) :
    Adapter<PlatformLevel<T>> {
    /**
     * The public constructor wraps inner in obj(), while the private one takes an already wrapped
     * adapter. Its Unit parameter is not used in the body and only keeps the two signatures apart,
     * so nullable() can pass inner.obj().nullable().
     */
    constructor(field: String, inner: Adapter<T>) : this(field, inner.obj(), Unit)

    /**
     * The field name is fixed per instance, so index 1 from selectName always means that field.
     */
    private val responseNames = listOf("id", field)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformLevel<T> {
        var id: String? = null
        var value: T? = null
        // seen records that the field key appeared. value cannot serve for this, because with the
        // nullable variant a present JSON null also leaves it null.
        var seen = false
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> { value = inner.fromJson(reader, customScalarAdapters); seen = true }
                else -> break
            }
        }
        // For example, with field "customer" built by nullable(), {"id":"1","customer":null}
        // passes and yields a null value, while {"id":"1"} throws here.
        if (!seen) missingField(reader, field)
        // The cast is needed because value is declared T?. After the seen check it holds whatever
        // inner returned.
        @Suppress("UNCHECKED_CAST")
        return PlatformLevel(id ?: missingField(reader, "id"), value as T)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlatformLevel<T>) {
        writer.name("id").value(value.id)
        writer.name(field)
        inner.toJson(writer, customScalarAdapters, value.value)
    }

    companion object {
        /** A level whose field may be null (a guest's customer). */
        fun <T : Any> nullable(field: String, inner: Adapter<T>) = PlatformLevelAdapter(field, inner.obj().nullable(), Unit)
    }
}

/** The root of a platform query: viewer { id application … }, the application level read by [application]. */
class PlatformLevelDataAdapter<T>(application: Adapter<T>) : Adapter<PlatformLevelData<T>> {
    /**
     * The viewer level always names its inner field application and reads it with the adapter
     * passed in.
     */
    private val viewer = PlatformLevelAdapter("application", application)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformLevelData<T> {
        var data: PlatformLevelData<T>? = null
        while (true) {
            when (reader.selectName(listOf("viewer"))) {
                // obj() opens the viewer object before the level reads its id and application.
                0 -> data = PlatformLevelData(viewer.obj().fromJson(reader, customScalarAdapters))
                else -> break
            }
        }
        // A response without a viewer key throws from missingField.
        return data ?: missingField(reader, "viewer")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlatformLevelData<T>) {
        writer.name("viewer")
        viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    companion object {
        /** viewer { application { mobileApp { … } } }, the mobileApp object read by [mobileApp]. */
        fun <T> mobileApp(mobileApp: Adapter<T>) = PlatformLevelDataAdapter(PlatformLevelAdapter("mobileApp", mobileApp))

        /** viewer { application { mobileApp { offlineStoreManagementAddon { id [field] } } } }, [field] read by [inner]. */
        fun <T> offlineStoreAddon(field: String, inner: Adapter<T>) = PlatformLevelDataAdapter(
            PlatformLevelAdapter("mobileApp", PlatformLevelAdapter("offlineStoreManagementAddon", PlatformLevelAdapter(field, inner))))
    }
}
