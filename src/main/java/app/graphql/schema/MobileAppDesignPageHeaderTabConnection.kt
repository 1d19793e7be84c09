/*
 * Exposes the MobileAppDesignPageHeaderTabConnection object type reference, with no interfaces and
 * no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object MobileAppDesignPageHeaderTabConnection {
    val type = ObjectTypeRef(
        name = "MobileAppDesignPageHeaderTabConnection",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
