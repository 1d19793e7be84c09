/*
 * Builds the registerShopifyRaffleOpenPushNotification mutation for one raffle. Its text asks back
 * for the raffle's id and isRegisteredOpenPushNotification. e() writes the input object, b() wraps
 * RegisterShopifyRaffleOpenPushNotificationMutationAdapter to read the answer, and a() roots
 * RaffleSelections.registerOpenPushRoot at the mutation type. Two requests are equal exactly when
 * their inputs are equal, and the hash follows the input alone.
 */
package app.model

import app.announcements.RaffleSelections
import app.graphql.adapter.RegisterShopifyRaffleOpenPushNotificationMutationAdapter
import app.graphql.schema.RegisterShopifyRaffleOpenPushNotificationInput
import schema.MutationType

/**
 * Asks for a push when a raffle opens (registerShopifyRaffleOpenPushNotification); data
 * RegisterShopifyRaffleOpenPushNotificationMutation, the raffle with its isRegisteredOpenPushNotification.
 */
class RegisterShopifyRaffleOpenPushNotificationRequest(val input: RegisterShopifyRaffleOpenPushNotificationInput) : P4.D_2 {
    override fun c(): String = "3e7a1c5b9d2f4a6c8e0b1d3f5a7c9e2b4d6f8a0c1e3b5d7f9a2c4e6b8d0f1a3c"

    override fun f(): String = "RegisterShopifyRaffleOpenPushNotification"

    override fun d(): String =
        "mutation RegisterShopifyRaffleOpenPushNotification(\$input: RegisterShopifyRaffleOpenPushNotificationInput!) { registerShopifyRaffleOpenPushNotification(input: \$input) { productRaffle { id isRegisteredOpenPushNotification } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // The input object is written by hand with just productRaffleID, matching the $input
        // variable that the document declares.
        writer.name("input").beginObject().name("productRaffleID").value(input.productRaffleID).endObject()
    }

    override fun b(): B.f_2 = P4.c_2.c(RegisterShopifyRaffleOpenPushNotificationMutationAdapter)

    override fun a(): P4.j_2 = P4.j_2("data", MutationType.type, null, emptyList(), emptyList(), RaffleSelections.registerOpenPushRoot)

    override fun equals(other: Any?): Boolean = other is RegisterShopifyRaffleOpenPushNotificationRequest && input == other.input

    override fun hashCode(): Int = input.hashCode()
}
