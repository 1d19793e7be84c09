/*
 * Exposes one shared P4.F_2 named ShopifyDesignMemberCard, with three empty lists.
 */
package app.graphql.schema

object ShopifyDesignMemberCardType {
    val type: P4.F_2 = P4.F_2(
        "ShopifyDesignMemberCard",
        listOf(),
        listOf(),
        listOf()
    )
}
