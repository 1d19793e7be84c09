/*
 * Exposes the MobileAppDesignPageHeaderTabContentWeb object type reference, with no interfaces and
 * no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object MobileAppDesignPageHeaderTabContentWeb {
    val type = ObjectTypeRef(
        name = "MobileAppDesignPageHeaderTabContentWeb",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
