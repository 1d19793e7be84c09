/*
 * Exposes the ShopifyMobileAppDesignCustomerProfile object type reference, with no interfaces and
 * no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyMobileAppDesignCustomerProfile {
    val type = ObjectTypeRef(
        name = "ShopifyMobileAppDesignCustomerProfile",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
