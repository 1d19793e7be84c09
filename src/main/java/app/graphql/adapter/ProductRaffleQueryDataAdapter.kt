/*
 * Converts ProductRaffleQueryData, whose single required field productRaffle is a
 * ProductRaffleFields value handled by PushRegistrationAdapter.
 * RegisterShopifyRaffleOpenPushNotificationMutationAdapter uses this object for its nested result.
 * A change to the field name or layout here therefore changes that mutation's format too.
 */
package app.graphql.adapter

import app.model.ProductRaffleFields
import app.model.ProductRaffleQueryData
import T4.X
import T4.e0

internal object ProductRaffleQueryDataAdapter : P4.a_2<ProductRaffleQueryData> {
    internal val RESPONSE_NAMES = listOf(
        "productRaffle",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: ProductRaffleQueryData,
    ) {
        writer.e0("productRaffle")
        P4.c_2.c(PushRegistrationAdapter).b(writer, customScalarAdapters, value.productRaffle)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            ProductRaffleQueryData {
        var productRaffle: ProductRaffleFields? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> productRaffle = P4.c_2.c(PushRegistrationAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without productRaffle in the input, o throws instead of building the object.
        return ProductRaffleQueryData(
          productRaffle = productRaffle ?:
              throw app.ui5.I7_2.a(reader, "productRaffle")
        )
    }
}
