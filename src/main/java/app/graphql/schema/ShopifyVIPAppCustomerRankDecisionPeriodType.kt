/*
 * Exposes one shared P4.F_2 named ShopifyVIPAppCustomerRankDecisionPeriod, with three empty lists.
 */
package app.graphql.schema

object ShopifyVIPAppCustomerRankDecisionPeriodType {
    val type: P4.F_2 = P4.F_2(
        "ShopifyVIPAppCustomerRankDecisionPeriod",
        listOf(),
        listOf(),
        listOf()
    )
}
