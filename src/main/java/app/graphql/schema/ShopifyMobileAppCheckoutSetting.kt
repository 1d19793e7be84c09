/*
 * Exposes the ShopifyMobileAppCheckoutSetting object type reference, with no interfaces and no
 * union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyMobileAppCheckoutSetting {
    val type = ObjectTypeRef(
        name = "ShopifyMobileAppCheckoutSetting",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
