/*
 * Exposes the Query object type reference plus a shared ArgumentDefinition for the argument named
 * id.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef
import definitions.ArgumentDefinition

object Query {
    val idField = ArgumentDefinition("id")

    val type = ObjectTypeRef(
        name = "Query",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
