/*
 * Reads and writes an ErpAppPointsApproved object, which has a required string id and a required
 * integer points count. fromJson reads keys until selectName returns an index outside the list,
 * and a repeated key keeps its last value. It then calls missingField if either field is absent.
 * toJson emits the two fields without opening or closing the object.
 */
package app.graphql.adapter

import app.model.ErpAppPointsApproved
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ErpAppPointsAdapter : Adapter<ErpAppPointsApproved> {
    private val RESPONSE_KEYS = listOf("id", "erpAppPointsApproved")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErpAppPointsApproved {
        var id: String? = null
        var erpAppPointsApproved: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The !! throws when id is a JSON null, so a null id fails here before the
                // missingField check.
                0 -> id = reader.nextString()!!
                1 -> erpAppPointsApproved = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ErpAppPointsApproved(
            id = id ?: missingField(reader, "id"),
            erpAppPointsApproved = erpAppPointsApproved ?: missingField(reader, "erpAppPointsApproved")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ErpAppPointsApproved
    ) {
        writer.name("id").value(value.id)
        writer.name("erpAppPointsApproved")
        IntAdapter.toJson(writer, customScalarAdapters, value.erpAppPointsApproved)
    }

}
