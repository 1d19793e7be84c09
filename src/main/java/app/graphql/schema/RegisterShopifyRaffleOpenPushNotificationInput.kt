/*
 * Input holding one product raffle ID.
 */
package app.graphql.schema

import app.util.ValueEscaper as IdFormat

data class RegisterShopifyRaffleOpenPushNotificationInput(
    val productRaffleID: kotlin.String
) {
    /**
     * Shows the ID through IdFormat.format, not raw as the default data-class toString would.
     */
    override fun toString(): kotlin.String =
        "RegisterShopifyRaffleOpenPushNotificationInput(productRaffleID=" +
            IdFormat.format(productRaffleID) + ")"
}
