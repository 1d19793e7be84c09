/*
 * Builds its type through P4.F_2 under the name Application, with NodeType.type as its only
 * interface.
 */
package app.graphql.schema

object Application2 {
    private val interfaces = listOf(NodeType.type)
    val type = P4.F_2("Application", emptyList(), interfaces, emptyList())
}
