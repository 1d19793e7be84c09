/*
 * Reads and writes the design's point settings object as ActionSettings. The object holds an id,
 * the point unit name, its abbreviation and the point system provider kind, all four through
 * StringAdapter. It works inside an object the caller opens, and it fails the read if any of the
 * four keys is missing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.model.ActionSettings

/** The design's point settings. */
object PointAdapter : Adapter<ActionSettings> {
    /**
     * Indices 0 to 3 in fromJson follow this order, so renaming or reordering an entry means
     * changing the matching branch too.
     */
    val RESPONSE_NAMES = listOf("id", "pointUnitName", "pointUnitAbbreviation", "pointSystemProviderKind")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionSettings {
        var id: String? = null
        var pointUnitName: String? = null
        var pointUnitAbbreviation: String? = null
        var pointSystemProviderKind: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pointUnitName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> pointUnitAbbreviation = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pointSystemProviderKind = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, in the same order as the names. Each goes through
        // missingField, which throws at the first absent name, checking from id onward.
        return ActionSettings(id ?: missingField(reader, "id"), pointUnitName ?: missingField(reader, "pointUnitName"), pointUnitAbbreviation ?: missingField(reader, "pointUnitAbbreviation"), pointSystemProviderKind ?: missingField(reader, "pointSystemProviderKind"))
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, although fromJson accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionSettings) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pointUnitName")
        StringAdapter.toJson(writer, customScalarAdapters, value.pointUnitName)
        writer.name("pointUnitAbbreviation")
        StringAdapter.toJson(writer, customScalarAdapters, value.pointUnitAbbreviation)
        writer.name("pointSystemProviderKind")
        StringAdapter.toJson(writer, customScalarAdapters, value.pointSystemProviderKind)
    }
}
