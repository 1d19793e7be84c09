/*
 * Exposes ShopifyVIPAppPointLog as a NamedTypeRef with an inputFields list, no interfaces and no
 * union members.
 */
package app.graphql.schema

import typesystem.NamedTypeRef

object ShopifyVIPAppPointLog {
    val type = NamedTypeRef(
        name = "ShopifyVIPAppPointLog",
        inputFields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
