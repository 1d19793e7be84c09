/*
 * Builds its type once through P4.F_2 from this name and three empty lists.
 */
package app.graphql.schema

object AddShopifyCustomerFavoriteProductPayload {
    val type = P4.F_2("AddShopifyCustomerFavoriteProductPayload", emptyList(), emptyList(), emptyList())
}
