/*
 * Exposes the MobileAppDesignPageHeaderTabContentCollection object type reference, declaring no
 * implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object MobileAppDesignPageHeaderTabContentCollection {
    val type = ObjectTypeRef(
        name = "MobileAppDesignPageHeaderTabContentCollection",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
