/*
 * Exposes the ShopifyDesignProductVariant object type reference, with no interfaces and no union
 * members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyDesignProductVariant {
    val type = ObjectTypeRef(
        name = "ShopifyDesignProductVariant",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
