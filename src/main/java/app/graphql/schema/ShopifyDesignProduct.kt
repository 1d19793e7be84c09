/*
 * Exposes the ShopifyDesignProduct object type reference, with no interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyDesignProduct {
    val type = ObjectTypeRef(
        name = "ShopifyDesignProduct",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
