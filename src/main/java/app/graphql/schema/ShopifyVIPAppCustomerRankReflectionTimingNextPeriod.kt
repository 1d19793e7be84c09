/*
 * Exposes the ShopifyVIPAppCustomerRankReflectionTimingNextPeriod object type reference, declaring
 * no implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppCustomerRankReflectionTimingNextPeriod {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppCustomerRankReflectionTimingNextPeriod",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
