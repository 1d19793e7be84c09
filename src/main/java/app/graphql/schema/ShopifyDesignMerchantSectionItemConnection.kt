/*
 * Exposes the ShopifyDesignMerchantSectionItemConnection object type reference, with no interfaces
 * and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyDesignMerchantSectionItemConnection {
    val type = ObjectTypeRef(
        name = "ShopifyDesignMerchantSectionItemConnection",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
