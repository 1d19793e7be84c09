/*
 * Input holding one Shopify product ID.
 */
package app.graphql.schema

import app.util.ValueEscaper as IdFormat

data class RemoveShopifyCustomerFavoriteProductInput(
    val shopifyProductID: kotlin.String
) {
    /**
     * Shows the ID through IdFormat.format rather than raw, as the default data-class toString
     * would.
     */
    override fun toString(): kotlin.String =
        "RemoveShopifyCustomerFavoriteProductInput(shopifyProductID=" +
            IdFormat.format(shopifyProductID) + ")"
}
