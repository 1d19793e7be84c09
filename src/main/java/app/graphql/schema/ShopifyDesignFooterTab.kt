/*
 * Exposes one shared F_2 value named after this object, with NodeType.type as the second list's
 * only entry.
 */
package app.graphql.schema

import P4.F_2

object ShopifyDesignFooterTab {
    val type = F_2(
        "ShopifyDesignFooterTab",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
}
