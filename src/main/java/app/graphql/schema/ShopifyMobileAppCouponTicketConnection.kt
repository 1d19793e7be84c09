/*
 * Exposes the ShopifyMobileAppCouponTicketConnection object type reference, with no interfaces and
 * no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyMobileAppCouponTicketConnection {
    val type = ObjectTypeRef(
        name = "ShopifyMobileAppCouponTicketConnection",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
