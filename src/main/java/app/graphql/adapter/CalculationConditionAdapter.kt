package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.CalculationCondition
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A rank's calculation condition `{ id }`. */
object CalculationConditionAdapter : Adapter<CalculationCondition> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculationCondition {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CalculationCondition(id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculationCondition) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
    }
}
