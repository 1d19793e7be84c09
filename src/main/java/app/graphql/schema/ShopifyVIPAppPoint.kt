/*
 * Exposes the ShopifyVIPAppPoint object type reference, with no interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppPoint {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppPoint",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
