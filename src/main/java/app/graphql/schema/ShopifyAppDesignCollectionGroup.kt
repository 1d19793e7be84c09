/*
 * Builds its type once through P4.F_2 from this name and three empty lists.
 */
package app.graphql.schema

object ShopifyAppDesignCollectionGroup {
    val type = P4.F_2("ShopifyAppDesignCollectionGroup", emptyList(), emptyList(), emptyList())
}
