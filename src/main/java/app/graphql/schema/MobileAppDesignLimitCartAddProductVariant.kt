/*
 * Builds its type through P4.F_2 from this name, with NodeType.type as its only listed interface.
 */
package app.graphql.schema

object MobileAppDesignLimitCartAddProductVariant {
    private val interfaces = listOf(NodeType.type)
    val type = P4.F_2("MobileAppDesignLimitCartAddProductVariant", emptyList(), interfaces, emptyList())
}
