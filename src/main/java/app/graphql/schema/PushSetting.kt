/*
 * Exposes the PushSetting object type reference, with no interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object PushSetting {
    val type = ObjectTypeRef(
        name = "PushSetting",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
