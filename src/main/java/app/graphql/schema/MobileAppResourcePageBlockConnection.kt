/*
 * Builds its type once through P4.F_2 from this name and three empty lists.
 */
package app.graphql.schema

object MobileAppResourcePageBlockConnection {
    val type = P4.F_2("MobileAppResourcePageBlockConnection", emptyList(), emptyList(), emptyList())
}
