/*
 * Exposes the ShopifyVIPAppCustomerRankReflectionTimingImmediate object type reference, declaring
 * no implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppCustomerRankReflectionTimingImmediate {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppCustomerRankReflectionTimingImmediate",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
