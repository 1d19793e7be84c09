/*
 * Exposes the MobileAppDesignPageHeaderTabContentDesignPage object type reference, declaring no
 * implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object MobileAppDesignPageHeaderTabContentDesignPage {
    val type = ObjectTypeRef(
        name = "MobileAppDesignPageHeaderTabContentDesignPage",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
