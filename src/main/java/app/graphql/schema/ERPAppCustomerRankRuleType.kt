/*
 * Exposes one shared P4.F_2 named ERPAppCustomerRankRule, with three empty lists.
 */
package app.graphql.schema

object ERPAppCustomerRankRuleType {
    val type: P4.F_2 = P4.F_2(
        "ERPAppCustomerRankRule",
        listOf(),
        listOf(),
        listOf()
    )
}
