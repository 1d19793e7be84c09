/*
 * Input holding one offline payment winner result ID.
 */
package app.graphql.schema

import app.util.ValueEscaper as IdFormat

data class PickupShopifyProductRaffleOfflinePaymentProductInput(
    val offlinePaymentWinnerResultID: kotlin.String
) {
    /**
     * Prints the ID via IdFormat.format rather than raw, unlike the default data-class toString.
     */
    override fun toString(): kotlin.String =
        "PickupShopifyProductRaffleOfflinePaymentProductInput(offlinePaymentWinnerResultID=" +
            IdFormat.format(offlinePaymentWinnerResultID) + ")"
}
