/*
 * Builds its type through P4.F_2 from this name, listing NodeType.type as its only interface.
 */
package app.graphql.schema

object ShopifyRaffleOfflinePaymentWinnerResult {
    private val interfaces = listOf(NodeType.type)
    val type = P4.F_2("ShopifyRaffleOfflinePaymentWinnerResult", emptyList(), interfaces, emptyList())
}
