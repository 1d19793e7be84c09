/*
 * Exposes the PickupShopifyProductRaffleOfflinePaymentProductPayload object type reference, with
 * no interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object PickupShopifyProductRaffleOfflinePaymentProductPayload {
    val type = ObjectTypeRef(
        name = "PickupShopifyProductRaffleOfflinePaymentProductPayload",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
