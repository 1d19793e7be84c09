/*
 * Converts a rank's calculation condition between JSON and CalculationCondition: an id, a nested
 * rule and two integer amounts. The outer adapter reads the flat fields in a name loop and hands
 * the rule object to the private RuleAdapter. Unlike the adapters reached through obj(),
 * RuleAdapter opens and closes its own braces. An unrecognised rule type becomes UNKNOWN__ instead
 * of failing, while every other field is required.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.CalculationCondition
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A rank's calculation condition `{ id rule { type } approvedPoint purchasePrice }`. */
object CalculationConditionAdapter : Adapter<CalculationCondition> {
    val RESPONSE_NAMES = listOf("id", "rule", "approvedPoint", "purchasePrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculationCondition {
        var id: String? = null
        var rule: CalculationCondition.Rule? = null
        var approvedPoint: Int? = null
        var purchasePrice: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                // RuleAdapter is called without obj() because it calls beginObject and endObject
                // itself; wrapping it would open the rule object twice.
                1 -> rule = RuleAdapter.fromJson(reader, customScalarAdapters)
                2 -> approvedPoint = IntAdapter.fromJson(reader, customScalarAdapters)
                // approvedPoint and purchasePrice are both plain JSON integers read by IntAdapter,
                // with no default when absent.
                3 -> purchasePrice = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CalculationCondition(id ?: missingField(reader, "id"), rule ?: missingField(reader, "rule"),
            approvedPoint ?: missingField(reader, "approvedPoint"), purchasePrice ?: missingField(reader, "purchasePrice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculationCondition) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("rule")
        RuleAdapter.toJson(writer, customScalarAdapters, value.rule)
        writer.name("approvedPoint")
        IntAdapter.toJson(writer, customScalarAdapters, value.approvedPoint)
        writer.name("purchasePrice")
        IntAdapter.toJson(writer, customScalarAdapters, value.purchasePrice)
    }

    /** The condition's rule `{ type }`; a type this app does not know is UNKNOWN__. */
    private object RuleAdapter : Adapter<CalculationCondition.Rule> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculationCondition.Rule {
            reader.beginObject()
            var type: CalculationCondition.RuleType? = null
            while (true) {
                when (reader.selectName(listOf("type"))) {
                    // The type string is matched exactly against the enum constant names. A string
                    // equal to a constant's name gives that constant, any other string gives
                    // UNKNOWN__, and a JSON null makes the non-null assertion throw.
                    0 -> reader.nextString()!!.let { raw ->
                        type = CalculationCondition.RuleType.entries.firstOrNull { it.name == raw } ?: CalculationCondition.RuleType.UNKNOWN__
                    }
                    else -> break
                }
            }
            // endObject runs only after selectName reports no further listed name, which leaves
            // the reader at the rule's closing brace.
            reader.endObject()
            // A rule object with no type key throws here, although an unrecognised type string
            // does not.
            return CalculationCondition.Rule(type ?: missingField(reader, "type"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculationCondition.Rule) {
            writer.beginObject()
            writer.name("type")
            // The enum constant's name is written, so a rule read as a known constant writes back
            // the same string it was read from.
            writer.value(value.type.name)
            writer.endObject()
        }
    }
}
