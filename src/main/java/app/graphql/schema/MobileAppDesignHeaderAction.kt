/*
 * Builds its type once through P4.F_2 from this name and three empty lists.
 */
package app.graphql.schema

object MobileAppDesignHeaderAction {
    val type = P4.F_2("MobileAppDesignHeaderAction", emptyList(), emptyList(), emptyList())
}
