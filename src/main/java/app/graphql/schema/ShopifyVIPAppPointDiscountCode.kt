/*
 * Exposes the ShopifyVIPAppPointDiscountCode object type reference, with no interfaces and no
 * union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ShopifyVIPAppPointDiscountCode {
    val type = ObjectTypeRef(
        name = "ShopifyVIPAppPointDiscountCode",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
