/*
 * Exposes the ShopifyVIPAppPointAddOrderPendingLogConnection object type reference, declaring no
 * implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppPointAddOrderPendingLogConnection {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppPointAddOrderPendingLogConnection",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
