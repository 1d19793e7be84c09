/*
 * Exposes the ShopifyMobileAppCheckout object type reference, with no interfaces and no union
 * members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyMobileAppCheckout {
    val type = ObjectTypeRef(
        name = "ShopifyMobileAppCheckout",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
