/*
 * Builds its type once through P4.F_2 from the name AppAsset and three empty lists.
 */
package app.graphql.schema

object AppAsset {
    val type = P4.F_2("AppAsset", emptyList(), emptyList(), emptyList())
}
