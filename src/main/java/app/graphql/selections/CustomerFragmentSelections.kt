/*
 * Describes the customer's rank fragment as Apollo compiled selections. It selects the rank, the
 * points and purchase amount still needed to rank up, and the rank's name. It also selects the
 * rank's calculation condition, with its rule type and thresholds. There are three object levels,
 * rank, condition and rule, and each type is built by name with ObjectType.Builder. No type is
 * wrapped in notNull, so every field is selected as nullable.
 */
package app.graphql.selections

import app.graphql.schema.IdFieldType
import app.graphql.schema.IntType
import app.graphql.schema.QueryRootType
import com.apollographql.apollo.api.ObjectType

/** MyPageSelections' first fragment on the customer: its ERP rank, as GarrerexMyPageQuery's document selects it. */
object CustomerFragmentSelections {
    /**
     * There is one top-level field. The rank and its condition each select id, but the rule
     * selects only its type.
     */
    val selections: List<Selection> = listOf(
        FieldSelection(
            name = "erpAppCustomerRank",
            type = ObjectType.Builder("ERPAppCustomerRank").build(),
            selections = listOf(
                FieldSelection(name = "id", type = IdFieldType),
                FieldSelection(name = "earnedPointToRankUp", type = IntType),
                FieldSelection(name = "purchasePriceToRankUp", type = IntType),
                FieldSelection(
                    name = "calculationCondition",
                    type = ObjectType.Builder("ERPAppCustomerRankCalculationCondition").build(),
                    selections = listOf(
                        FieldSelection(name = "id", type = IdFieldType),
                        FieldSelection(
                            name = "rule",
                            type = ObjectType.Builder("ERPAppCustomerRankCalculationRule").build(),
                            selections = listOf(FieldSelection(name = "type", type = QueryRootType)),
                        ),
                        FieldSelection(name = "approvedPoint", type = IntType),
                        FieldSelection(name = "purchasePrice", type = IntType),
                    ),
                ),
                FieldSelection(name = "name", type = QueryRootType),
            ),
        ),
    )
}
