/*
 * Holds the schema reference for the ERPAppPointChangeActivityConnection object type, with no
 * interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ERPAppPointChangeActivityConnection {
    val type = ObjectTypeRef(
        name = "ERPAppPointChangeActivityConnection",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
