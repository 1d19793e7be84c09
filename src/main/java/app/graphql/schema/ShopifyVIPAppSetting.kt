/*
 * Names the GraphQL object type ShopifyVIPAppSetting; it lists no fields, interfaces or union
 * members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppSetting {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppSetting",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
