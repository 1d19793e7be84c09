/*
 * Exposes one shared P4.F_2 named PageInfo, with three empty lists.
 */
package app.graphql.schema

object PageInfoType {
    val type: P4.F_2 = P4.F_2(
        "PageInfo",
        listOf(),
        listOf(),
        listOf()
    )
}
