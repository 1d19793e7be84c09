/*
 * Converts an object holding an id and an integer approvedPoint into ApprovedPointData and back,
 * with both fields required. The integer goes through Adapters.IntAdapter in both directions.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ApprovedPointData

object ApprovedPointAdapter : Adapter<ApprovedPointData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApprovedPointData {
        var id: String? = null
        // Kept nullable so that "not yet seen" differs from a real value. An approvedPoint of 0 is
        // stored as 0 and passes the check below, while an absent field leaves null and triggers
        // missingField.
        var approvedPoint: Int? = null

        loop@ while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                1 -> approvedPoint = Adapters.IntAdapter.read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return ApprovedPointData(
            id = id ?: missingField(reader, "id"),
            approvedPoint = approvedPoint ?: missingField(reader, "approvedPoint")
        )
    }

    val responseNames = listOf("id", "approvedPoint")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApprovedPointData) {
        writer.name("id")
        // The last argument names the next field, approvedPoint, whose value IntAdapter then
        // writes without its own writer.name call.
        value.id.writeNonNull(writer, customScalarAdapters, "approvedPoint")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.approvedPoint)
    }
}
