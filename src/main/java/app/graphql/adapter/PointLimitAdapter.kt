/*
 * Converts an object with an id and an integer usePointLimitPercentage into PointLimit and back.
 * Both fields are required. The percentage is read and written through IntAdapter with no range
 * check here, so a value such as 150 or -5 passes through unchanged.
 */
package app.graphql.adapter

import app.model.PointLimit
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PointLimitAdapter : Adapter<PointLimit> {
    val responseNames = listOf("id", "usePointLimitPercentage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PointLimit {
        var id: String? = null
        var usePointLimitPercentage: Int? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter reads the JSON number as an Int, and a missing key leaves this null,
                // which the constructor call turns into a missingField error.
                1 -> usePointLimitPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PointLimit(
            id = id ?: missingField(reader, "id"),
            usePointLimitPercentage = usePointLimitPercentage ?: missingField(reader, "usePointLimitPercentage"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PointLimit,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("usePointLimitPercentage")
        // Written as a JSON number through the same adapter that reads it.
        IntAdapter.toJson(writer, customScalarAdapters, value.usePointLimitPercentage)
    }
}
