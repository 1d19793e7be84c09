/*
 * Exposes one shared A_2 value, not F_2, named after this object, with three empty lists.
 */
package app.graphql.schema

import P4.A_2

object MobileAppSearchProductFilter {
    val type = A_2(
        "MobileAppSearchProductFilter",
        listOf(),
        listOf(),
        listOf()
    )
}
