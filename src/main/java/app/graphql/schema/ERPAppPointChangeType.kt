/*
 * Exposes one shared P4.F_2 named ERPAppPointChange, with three empty lists.
 */
package app.graphql.schema

object ERPAppPointChangeType {
    val type: P4.F_2 = P4.F_2(
        "ERPAppPointChange",
        listOf(),
        listOf(),
        listOf()
    )
}
