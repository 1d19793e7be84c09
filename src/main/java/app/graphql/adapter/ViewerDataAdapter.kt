package app.graphql.adapter

import app.graphql.adapter.type.Id as IdAdapter
import app.model.MobileAppCustomer
import app.model.PlatformViewerData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The root data `viewer { id application { id mobileApp { … } } }` of a platform query, over the mobileApp level's adapter. */
class ViewerDataAdapter<M>(private val mobileApp: Adapter<M>) : Adapter<PlatformViewerData<M>> {
    private val application = Level("mobileApp", mobileApp.obj(), { id, m -> PlatformViewerData.Application(id, m) }, { it.id to it.mobileApp })
    private val viewer = Level("application", application.obj(), { id, a -> PlatformViewerData.Viewer(id, a) }, { it.id to it.application })

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformViewerData<M> {
        var value: PlatformViewerData.Viewer<M>? = null
        while (true) {
            when (reader.selectName(listOf("viewer"))) {
                0 -> value = viewer.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlatformViewerData(value ?: missingField(reader, "viewer"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlatformViewerData<M>) {
        writer.name("viewer")
        viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    /** One level `{ id <name> { … } }`. */
    private class Level<T, L>(val name: String, val inner: Adapter<T>, val build: (String, T) -> L, val parts: (L) -> Pair<String, T>) :
        Adapter<L> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): L {
            var id: String? = null
            var value: T? = null
            var seen = false
            while (true) {
                when (reader.selectName(listOf("id", name))) {
                    0 -> id = IdAdapter.fromJson(reader, customScalarAdapters)
                    1 -> { value = inner.fromJson(reader, customScalarAdapters); seen = true }
                    else -> break
                }
            }
            if (!seen) missingField(reader, name)
            @Suppress("UNCHECKED_CAST")
            return build(id ?: missingField(reader, "id"), value as T)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: L) {
            val (id, inner) = parts(value)
            writer.name("id")
            IdAdapter.toJson(writer, customScalarAdapters, id)
            writer.name(name)
            this.inner.toJson(writer, customScalarAdapters, inner)
        }
    }
}

/** The mobileApp level `{ id customer: customerWithoutStorefrontAPI { … } }`, over the customer's adapter. */
class MobileAppCustomerAdapter<C : Any>(private val customer: Adapter<C>) : Adapter<MobileAppCustomer<C>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppCustomer<C> {
        var id: String? = null
        var value: C? = null
        while (true) {
            when (reader.selectName(listOf("id", "customer"))) {
                0 -> id = IdAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = customer.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAppCustomer(id ?: missingField(reader, "id"), value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppCustomer<C>) {
        writer.name("id")
        IdAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("customer")
        customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}
