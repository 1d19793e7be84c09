/*
 * Lists the fields read for one point history entry: its id and title, and a nested pointChange
 * that holds the delta and its timing fields.
 */
package app.graphql.selections

import app.graphql.selections.nullable
import app.graphql.schema.DateTimeType
import app.graphql.schema.ERPAppPointChangeType
import app.graphql.schema.IdFieldType
import app.graphql.schema.IntType
import app.graphql.schema.QueryRootType

object PointHistorySelections {

    /**
     * Inside pointChange, availableAt, availableUntil and expiresDate are nullable and may be null
     * for an entry. createdAt and delta are not marked nullable, so they are expected whenever
     * pointChange is present. As on the other levels, pointChange selects its own id alongside
     * these fields.
     */
    val pointHistorySelections: List<Selection> = listOf(
        FieldSelection(
            name = "id",
            type = IdFieldType
        ),
        FieldSelection(
            name = "title",
            type = QueryRootType
        ),
        FieldSelection(
            name = "pointChange",
            type = ERPAppPointChangeType.type,
            selections = listOf(
                FieldSelection(
                    name = "id",
                    type = IdFieldType
                ),
                FieldSelection(
                    name = "delta",
                    type = IntType
                ),
                FieldSelection(
                    name = "availableAt",
                    type = DateTimeType.nullable()
                ),
                FieldSelection(
                    name = "availableUntil",
                    type = DateTimeType.nullable()
                ),
                FieldSelection(
                    name = "expiresDate",
                    type = DateTimeType.nullable()
                ),
                FieldSelection(
                    name = "createdAt",
                    type = DateTimeType
                )
            )
        )

    )
}
