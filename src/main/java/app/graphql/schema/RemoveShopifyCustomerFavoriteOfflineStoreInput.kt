/*
 * Input holding one offline store ID.
 */
package app.graphql.schema

import app.util.ValueEscaper as IdFormat

data class RemoveShopifyCustomerFavoriteOfflineStoreInput(
    val offlineStoreID: kotlin.String
) {
    /**
     * Shows the ID through IdFormat.format rather than raw, as the default data-class toString
     * would.
     */
    override fun toString(): kotlin.String =
        "RemoveShopifyCustomerFavoriteOfflineStoreInput(offlineStoreID=" +
            IdFormat.format(offlineStoreID) + ")"
}
