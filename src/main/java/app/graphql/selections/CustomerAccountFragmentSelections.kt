package app.graphql.selections

import app.graphql.schema.IntType

/** MyPageSelections' second fragment on the customer: its ERP points, approved and expiring, as GarrerexMyPageQuery's document selects them. */
object CustomerAccountFragmentSelections {
    val selections: List<Selection> = listOf(
        FieldSelection(name = "erpAppPointsApproved", type = IntType),
        FieldSelection(name = "erpAppPointsExpiring", type = IntType),
    )
}
