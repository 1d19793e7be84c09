/*
 * Converts one point change record: an Id-scalar id, an integer delta and four Instant timestamps.
 * availableAt, availableUntil and expiresDate are optional, while id, delta and createdAt are
 * required on read.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.PointChange
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import kotlinx.datetime.Instant

/** An ERP app point change `{ id delta availableAt availableUntil expiresDate createdAt }` (PointHistorySelections). */
object PointChangeAdapter : Adapter<PointChange> {
    /**
     * Indices 2 to 4 are the optional timestamps and 5 is the required createdAt, and the when
     * branches rely on this order.
     */
    val RESPONSE_NAMES = listOf("id", "delta", "availableAt", "availableUntil", "expiresDate", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointChange {
        var id: String? = null
        var delta: Int? = null
        var availableAt: Instant? = null
        var availableUntil: Instant? = null
        var expiresDate: Instant? = null
        var createdAt: Instant? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                // IntAdapter reads delta as a JSON number, with no sign or range check here.
                1 -> delta = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() around the timestamp adapter accepts a JSON null, and an absent key
                // also leaves the value null.
                2 -> availableAt = N4.a_2.nullable().fromJson(reader, customScalarAdapters)
                3 -> availableUntil = N4.a_2.nullable().fromJson(reader, customScalarAdapters)
                4 -> expiresDate = N4.a_2.nullable().fromJson(reader, customScalarAdapters)
                // createdAt uses the adapter without nullable() and is checked by missingField
                // below.
                5 -> createdAt = N4.a_2.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object with only id, delta and createdAt yields a PointChange whose
        // three optional dates are null, while dropping delta throws.
        return PointChange(id ?: missingField(reader, "id"), delta ?: missingField(reader, "delta"), availableAt, availableUntil,
            expiresDate, createdAt ?: missingField(reader, "createdAt"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointChange) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("delta")
        IntAdapter.toJson(writer, customScalarAdapters, value.delta)
        // toJson writes the optional dates as explicit nulls when they are unset.
        writer.name("availableAt")
        N4.a_2.nullable().toJson(writer, customScalarAdapters, value.availableAt)
        writer.name("availableUntil")
        N4.a_2.nullable().toJson(writer, customScalarAdapters, value.availableUntil)
        writer.name("expiresDate")
        N4.a_2.nullable().toJson(writer, customScalarAdapters, value.expiresDate)
        writer.name("createdAt")
        N4.a_2.toJson(writer, customScalarAdapters, value.createdAt)
    }
}
