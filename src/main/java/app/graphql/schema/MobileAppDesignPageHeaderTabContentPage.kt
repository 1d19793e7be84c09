/*
 * Exposes the MobileAppDesignPageHeaderTabContentPage object type reference, with no interfaces
 * and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object MobileAppDesignPageHeaderTabContentPage {
    val type = ObjectTypeRef(
        name = "MobileAppDesignPageHeaderTabContentPage",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
