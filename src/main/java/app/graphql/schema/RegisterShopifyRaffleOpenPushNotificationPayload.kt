/*
 * Exposes the RegisterShopifyRaffleOpenPushNotificationPayload object type reference, with no
 * interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object RegisterShopifyRaffleOpenPushNotificationPayload {
    val type = ObjectTypeRef(
        name = "RegisterShopifyRaffleOpenPushNotificationPayload",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
