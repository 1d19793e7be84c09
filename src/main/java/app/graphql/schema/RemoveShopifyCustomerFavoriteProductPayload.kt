/*
 * Exposes the RemoveShopifyCustomerFavoriteProductPayload object type reference, with no
 * interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object RemoveShopifyCustomerFavoriteProductPayload {
    val type = ObjectTypeRef(
        name = "RemoveShopifyCustomerFavoriteProductPayload",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
