/*
 * Exposes the RemoveShopifyCustomerFavoriteOfflineStorePayload object type reference, with no
 * interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object RemoveShopifyCustomerFavoriteOfflineStorePayload {
    val type = ObjectTypeRef(
        name = "RemoveShopifyCustomerFavoriteOfflineStorePayload",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
