package app.graphql.selections

import app.graphql.schema.IdFieldType

/** The CheckoutApplicationFragment on Application that CheckoutPointsSelections spreads: no file gives more of it than the id. */
object CheckoutApplicationFragmentSelections {
    val selections: List<Selection> = listOf(FieldSelection(name = "id", type = IdFieldType))
}
