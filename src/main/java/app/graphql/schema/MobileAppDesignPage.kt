/*
 * Holds a first argument from ArgumentFactory and a type built through P4.F_2 that lists
 * NodeType.type as its only interface.
 */
package app.graphql.schema

import app.camera.analysis.ArgumentFactory

object MobileAppDesignPage {
    val first = ArgumentFactory.argumentDefinition("first", "name", "first")
    private val interfaces = listOf(NodeType.type)
    val type = P4.F_2("MobileAppDesignPage", emptyList(), interfaces, emptyList())
}
