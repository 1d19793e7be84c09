/*
 * Builds Apollo operations from a raw document string, a variables map, a root type name and a
 * list of root field names, and reads each answer as a plain JSON map. MapOperation implements
 * Operation by returning its constructor values, writing the variables with AnyAdapter, and
 * decoding the whole data object into a MapData through its adapter. MapData.at then walks that
 * map by keys. MapQuery and MapMutation only fix the root type to "Query" or "Mutation".
 */
package client

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The answer of a test's operation, as the JSON map of its data. */
class MapData(val map: Map<String, Any?>) : Query.Data, Mutation.Data {
    /**
     * Folds the keys over the map, one level per key: a missing key gives null and so does every
     * later step, and zero keys return the whole map; a non-map value met before the last key
     * fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun at(vararg path: String): Any? = path.fold<String, Any?>(map) { node, key -> (node as Map<String, Any?>?)?.get(key) }
}

/** An operation of a test, written as its document and variables, whose answer is read as a map. */
abstract class MapOperation(
    private val name: String,
    private val document: String,
    private val variables: Map<String, Any?>,
    private val rootType: String,
    private val rootFields: List<String>,
) : Operation<MapData> {
    /**
     * The id is the name, so two operations built with the same name share an id.
     */
    override fun id() = name
    override fun name() = name
    override fun document() = document

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // A null value ends that iteration before writing anything, so a null variable is left out
        // of the JSON rather than written as null; withDefaultValues is not read.
        variables.forEach { (key, value) -> AnyAdapter.toJson(writer.name(key), customScalarAdapters, value ?: return@forEach) }
    }

    override fun adapter(): Adapter<MapData> = object : Adapter<MapData> {
        // The data object is read whole by AnyAdapter; an answer whose data is not a JSON object
        // fails this cast.
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
            MapData(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapData) =
            AnyAdapter.toJson(writer, customScalarAdapters, value.map)
    }

    /** The root fields, each kept whole in the normalized cache (as a JSON scalar). */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder(rootType).build())
        .selections(rootFields.map { CompiledField.Builder(it, CustomScalarType("JSON", "kotlin.Any")).build() })
        .build()
}

/**
 * Variables default to an empty map, so nothing is written for a query without them.
 */
class MapQuery(name: String, document: String, rootFields: List<String>, variables: Map<String, Any?> = emptyMap()) :
    MapOperation(name, document, variables, "Query", rootFields), Query<MapData>

class MapMutation(name: String, document: String, rootFields: List<String>, variables: Map<String, Any?> = emptyMap()) :
    MapOperation(name, document, variables, "Mutation", rootFields), Mutation<MapData>
