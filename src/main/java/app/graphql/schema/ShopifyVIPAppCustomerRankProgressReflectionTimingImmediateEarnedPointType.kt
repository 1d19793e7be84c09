/*
 * Exposes one shared P4.F_2 named
 * ShopifyVIPAppCustomerRankProgressReflectionTimingImmediateEarnedPoint, with all three of its
 * lists empty.
 */
package app.graphql.schema

object ShopifyVIPAppCustomerRankProgressReflectionTimingImmediateEarnedPointType {
    val type: P4.F_2 = P4.F_2(
        "ShopifyVIPAppCustomerRankProgressReflectionTimingImmediateEarnedPoint",
        listOf(),
        listOf(),
        listOf()
    )
}
