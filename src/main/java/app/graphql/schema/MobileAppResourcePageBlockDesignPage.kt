/*
 * Builds its type through P4.F_2 with NodeType.type as its only interface entry.
 */
package app.graphql.schema

object MobileAppResourcePageBlockDesignPage {
    private val interfaces = listOf(NodeType.type)
    val type = P4.F_2("MobileAppResourcePageBlockDesignPage", emptyList(), interfaces, emptyList())
}
