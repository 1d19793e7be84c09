/*
 * Exposes one shared F_2 value named after this object, with NodeType.type as the only entry of
 * the second list.
 */
package app.graphql.schema

import P4.F_2

object MobileAppResourcePageBlockShopifyCollection {
    val type = F_2(
        "MobileAppResourcePageBlockShopifyCollection",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
}
