/*
 * Exposes the ERPAppPointMultiplierCustomerRankRule object type reference, declaring no
 * implemented interfaces and no union members.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef

object ERPAppPointMultiplierCustomerRankRule {
    val type = ObjectTypeRef(
        name = "ERPAppPointMultiplierCustomerRankRule",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
