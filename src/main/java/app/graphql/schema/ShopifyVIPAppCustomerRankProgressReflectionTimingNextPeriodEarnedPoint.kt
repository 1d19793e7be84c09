/*
 * Exposes the ShopifyVIPAppCustomerRankProgressReflectionTimingNextPeriodEarnedPoint object type
 * reference, declaring no implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppCustomerRankProgressReflectionTimingNextPeriodEarnedPoint {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppCustomerRankProgressReflectionTimingNextPeriodEarnedPoint",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
