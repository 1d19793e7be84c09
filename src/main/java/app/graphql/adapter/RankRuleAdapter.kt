/*
 * Converts the customer's current rank rule between its JSON object and CurrentRankRule, reading
 * the ID through the Id scalar adapter and the name as a plain string.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.CurrentRankRule
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** The customer's current rank rule `{ id name }`. */
object RankRuleAdapter : Adapter<CurrentRankRule> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentRankRule {
        var id: String? = null
        var name: String? = null
        while (true) {
            // Fields may come in any order, and a repeated one keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; missingField throws for whichever was never read.
        return CurrentRankRule(id ?: missingField(reader, "id"), name ?: missingField(reader, "name"))
    }

    /**
     * Writes id before name, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentRankRule) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
