/*
 * Exposes the ShopifyMobileAppCouponTicket object type reference, which implements the Node
 * interface taken from NodeType.type.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef
import app.graphql.schema.NodeType as NodeInterface

object ShopifyMobileAppCouponTicket {
    val type = ObjectTypeRef(
        name = "ShopifyMobileAppCouponTicket",
        fields = listOf(
        ),
        `interface` = listOf(NodeInterface.type),
        unionMembers = emptyList()
    )
}
