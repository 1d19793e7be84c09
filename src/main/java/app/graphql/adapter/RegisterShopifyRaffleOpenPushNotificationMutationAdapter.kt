/*
 * Converts the result of the push-notification registration mutation, which has one required field
 * named registerShopifyRaffleOpenPushNotification. Its value is a ProductRaffleQueryData, so both
 * directions delegate to ProductRaffleQueryDataAdapter. That adapter in turn passes productRaffle
 * to PushRegistrationAdapter, so the path runs three levels deep: this object, then
 * ProductRaffleQueryDataAdapter, then PushRegistrationAdapter.
 */
package app.graphql.adapter

import app.model.ProductRaffleQueryData
import app.model.RegisterShopifyRaffleOpenPushNotificationMutation
import T4.X
import T4.e0

internal object RegisterShopifyRaffleOpenPushNotificationMutationAdapter :
        P4.a_2<RegisterShopifyRaffleOpenPushNotificationMutation> {
    internal val RESPONSE_NAMES = listOf(
        "registerShopifyRaffleOpenPushNotification",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: RegisterShopifyRaffleOpenPushNotificationMutation,
    ) {
        writer.e0("registerShopifyRaffleOpenPushNotification")
        P4.c_2.c(ProductRaffleQueryDataAdapter).b(writer, customScalarAdapters,
                value.registerShopifyRaffleOpenPushNotification)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            RegisterShopifyRaffleOpenPushNotificationMutation {
        var registerShopifyRaffleOpenPushNotification: ProductRaffleQueryData? = null

        while(true) {
            // Any reader.X result other than 0 ends the loop; if 0 never came, the result field is
            // null and the check below throws.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> registerShopifyRaffleOpenPushNotification =
                        P4.c_2.c(ProductRaffleQueryDataAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegisterShopifyRaffleOpenPushNotificationMutation(
          registerShopifyRaffleOpenPushNotification = registerShopifyRaffleOpenPushNotification ?:
              throw app.ui5.I7_2.a(reader, "registerShopifyRaffleOpenPushNotification")
        )
    }
}
