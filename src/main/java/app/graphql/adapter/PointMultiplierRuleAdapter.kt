/*
 * Converts the point multiplier rule object, which carries a single required id that is read and
 * written through the Id scalar adapter.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.PointMultiplierRule
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** The point multiplier rule of the customer's rank `{ id }`. */
object PointMultiplierRuleAdapter : Adapter<PointMultiplierRule> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointMultiplierRule {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no id key, missingField throws, so an empty object {} cannot be read as a rule.
        return PointMultiplierRule(id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointMultiplierRule) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
    }
}
