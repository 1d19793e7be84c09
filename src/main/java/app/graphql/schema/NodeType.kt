/*
 * Exposes one shared P4.A_2 named Node, with three empty lists.
 */
package app.graphql.schema

object NodeType {
    val type: P4.A_2 = P4.A_2(
        "Node",
        listOf(),
        listOf(),
        listOf()
    )
}
