/*
 * Exposes the ShopifyVIPAppCustomerRankProgressReflectionTimingNextPeriodPurchasePrice object type
 * reference, declaring no implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppCustomerRankProgressReflectionTimingNextPeriodPurchasePrice {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppCustomerRankProgressReflectionTimingNextPeriodPurchasePrice",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
