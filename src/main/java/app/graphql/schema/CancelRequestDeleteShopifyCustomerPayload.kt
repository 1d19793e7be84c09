/*
 * Builds its type once through P4.F_2 from this payload name and three empty lists.
 */
package app.graphql.schema

object CancelRequestDeleteShopifyCustomerPayload {
    val type = P4.F_2("CancelRequestDeleteShopifyCustomerPayload", emptyList(), emptyList(), emptyList())
}
