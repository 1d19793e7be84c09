/*
 * Exposes the MobileAppDesignPageHeaderTabContentResourcePage object type reference, declaring no
 * implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object MobileAppDesignPageHeaderTabContentResourcePage {
    val type = ObjectTypeRef(
        name = "MobileAppDesignPageHeaderTabContentResourcePage",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
