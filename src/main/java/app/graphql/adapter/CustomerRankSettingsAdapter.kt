/*
 * Maps CustomerRankSettings to and from its response form. Both rank-reflection timing fields are
 * read and written by RankProgressAdapter, imported under two aliases, and
 * RankReflectionTimingNextPeriod is itself an alias of RankReflectionTimingImmediate, so both
 * fields share one type and one adapter. Those two fields are nullable, while id and
 * pointMultiplierCustomerRankRule are required. The multiplier rule goes through
 * PointMultiplierRuleAdapter without the extra P4.c_2.b wrapping.
 */
package app.graphql.adapter

import app.graphql.adapter.RankProgressAdapter as RankReflectionTimingImmediateAdapter
import app.graphql.adapter.RankProgressAdapter as RankReflectionTimingNextPeriodAdapter
import app.model.CustomerRankSettings
import app.model.PointMultiplierRule
import app.model.RankReflectionTimingImmediate
import app.model.RankReflectionTimingImmediate as RankReflectionTimingNextPeriod
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

public object CustomerRankSettingsAdapter : P4.a_2<CustomerRankSettings> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "rankReflectionTimingImmediate",
            "rankReflectionTimingNextPeriod", "pointMultiplierCustomerRankRule")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerRankSettings {
        var id: String? = null
        var rankReflectionTimingImmediate: RankReflectionTimingImmediate? = null
        var rankReflectionTimingNextPeriod: RankReflectionTimingNextPeriod? = null
        var pointMultiplierCustomerRankRule: PointMultiplierRule? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> rankReflectionTimingImmediate =
                        P4.c_2.b(P4.c_2.c(RankReflectionTimingImmediateAdapter)).o(reader, customScalarAdapters)
                2 -> rankReflectionTimingNextPeriod =
                        P4.c_2.b(P4.c_2.c(RankReflectionTimingNextPeriodAdapter)).o(reader, customScalarAdapters)
                3 -> pointMultiplierCustomerRankRule = P4.c_2.c(PointMultiplierRuleAdapter).o(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // If a timing field is absent from the response, it reaches the model as null; a missing
        // id or multiplier rule instead goes to app.ui5.I7_2.a.
        return CustomerRankSettings(
                id = id ?: app.ui5.I7_2.a(reader, "id"),
                rankReflectionTimingImmediate = rankReflectionTimingImmediate,
                rankReflectionTimingNextPeriod = rankReflectionTimingNextPeriod,
                pointMultiplierCustomerRankRule = pointMultiplierCustomerRankRule
                        ?: app.ui5.I7_2.a(reader, "pointMultiplierCustomerRankRule")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerRankSettings) {
        writer.e0("id")
        // Writes the id value, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "rankReflectionTimingImmediate")
        // "rankReflectionTimingImmediate" was already named by writeStringAndName, so it has no e0
        // call, unlike the two fields after it.
        P4.c_2.b(P4.c_2.c(RankReflectionTimingImmediateAdapter)).b(writer, customScalarAdapters,
                value.rankReflectionTimingImmediate)

        writer.e0("rankReflectionTimingNextPeriod")
        P4.c_2.b(P4.c_2.c(RankReflectionTimingNextPeriodAdapter)).b(writer, customScalarAdapters,
                value.rankReflectionTimingNextPeriod)

        writer.e0("pointMultiplierCustomerRankRule")
        P4.c_2.c(PointMultiplierRuleAdapter).b(writer, customScalarAdapters, value.pointMultiplierCustomerRankRule)

    }
}
