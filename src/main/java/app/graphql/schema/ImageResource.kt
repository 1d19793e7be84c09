/*
 * Exposes the ImageResource object type reference, with no interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ImageResource {
    val type = ObjectTypeRef(
        name = "ImageResource",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
