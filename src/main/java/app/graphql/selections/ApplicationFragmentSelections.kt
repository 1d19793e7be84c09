package app.graphql.selections

import app.graphql.schema.IdFieldType

/** The fragment on Application that MyPageSelections spreads: no file gives more of it than the id. */
object ApplicationFragmentSelections {
    val selections: List<Selection> = listOf(FieldSelection(name = "id", type = IdFieldType))
}
