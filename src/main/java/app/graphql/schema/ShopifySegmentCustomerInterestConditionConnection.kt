/*
 * Exposes one shared F_2 value named after this object, passing three empty lists after the name.
 */
package app.graphql.schema

import P4.F_2

object ShopifySegmentCustomerInterestConditionConnection {
    val type = F_2(
        "ShopifySegmentCustomerInterestConditionConnection",
        listOf(),
        listOf(),
        listOf()
    )
}
