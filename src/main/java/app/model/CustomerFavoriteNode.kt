/*
 * Describes one node by its type name, id and Shopify API ID, with its customer-favorite flag and
 * favorite count.
 */
package app.model

import kotlin.String
import kotlin.String as Id

data class CustomerFavoriteNode(
    val __typename: String,
    val id: Id,
    val shopifyAPIID: String,
    val isCustomerFavorite: Boolean,
    val customerFavoriteCount: Int
) {
    /**
     * Prints with the prefix "Node(". The string is split across two lines only for length, so the
     * output is a single line.
     */
    override fun toString(): String =
        "Node(__typename=${__typename}, id=$id, shopifyAPIID=$shopifyAPIID, " +
            "isCustomerFavorite=$isCustomerFavorite, customerFavoriteCount=$customerFavoriteCount)"
}
