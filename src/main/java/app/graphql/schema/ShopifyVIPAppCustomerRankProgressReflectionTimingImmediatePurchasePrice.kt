/*
 * Exposes the ShopifyVIPAppCustomerRankProgressReflectionTimingImmediatePurchasePrice object type
 * reference, declaring no implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppCustomerRankProgressReflectionTimingImmediatePurchasePrice {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppCustomerRankProgressReflectionTimingImmediatePurchasePrice",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
