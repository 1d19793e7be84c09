/*
 * Exposes the MobileAppDesignPageHeaderTabContentProduct object type reference, with no interfaces
 * and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object MobileAppDesignPageHeaderTabContentProduct {
    val type = ObjectTypeRef(
        name = "MobileAppDesignPageHeaderTabContentProduct",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
