/*
 * Holds a first argument made by A.t_2.c and a P4.F_2 named ShopifyDesignMerchantSection.
 */
package app.graphql.schema

object ShopifyDesignMerchantSectionType {
    val firstArgument: C8.a_2 = A.t_2.c("first", "name", "first")

    val type: P4.F_2 = P4.F_2(
        "ShopifyDesignMerchantSection",
        listOf(),
        listOf(),
        listOf()
    )
}
