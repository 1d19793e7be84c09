/*
 * Exposes the ShopifyDesignPoint object type reference, with no interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyDesignPoint {
    val type = ObjectTypeRef(
        name = "ShopifyDesignPoint",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
