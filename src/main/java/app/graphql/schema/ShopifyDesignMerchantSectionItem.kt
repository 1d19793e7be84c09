/*
 * Exposes the ShopifyDesignMerchantSectionItem object type reference, with no interfaces and no
 * union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyDesignMerchantSectionItem {
    val type = ObjectTypeRef(
        name = "ShopifyDesignMerchantSectionItem",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
