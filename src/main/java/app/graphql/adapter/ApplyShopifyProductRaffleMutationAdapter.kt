/*
 * Converts the raffle mutation's result between the model object and the writer or reader passed
 * in, using one field, applyShopifyProductRaffleByShopifyAPIID.
 * ApplyShopifyProductRaffleItemAdapterSource handles that field's nested value in both directions.
 * b emits the field name and then hands the value to that adapter, while o loops over reader.X
 * results and builds the mutation once the loop ends.
 */
package app.graphql.adapter

import app.model.ApplyShopifyProductRaffleData
import app.model.ApplyShopifyProductRaffleMutation
import T4.X
import T4.e0

internal object ApplyShopifyProductRaffleMutationAdapter : P4.a_2<ApplyShopifyProductRaffleMutation> {
    internal val RESPONSE_NAMES = listOf(
        "applyShopifyProductRaffleByShopifyAPIID",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: ApplyShopifyProductRaffleMutation,
    ) {
        writer.e0("applyShopifyProductRaffleByShopifyAPIID")
        P4.c_2.c(ApplyShopifyProductRaffleItemAdapterSource).b(writer, customScalarAdapters,
                value.applyShopifyProductRaffleByShopifyAPIID)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            ApplyShopifyProductRaffleMutation {
        var applyShopifyProductRaffleByShopifyAPIID: ApplyShopifyProductRaffleData? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> applyShopifyProductRaffleByShopifyAPIID =
                        P4.c_2.c(ApplyShopifyProductRaffleItemAdapterSource).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field makes o throw what app.ui5.I7_2.a returns, so the mutation is never
        // built with a null result.
        return ApplyShopifyProductRaffleMutation(
          applyShopifyProductRaffleByShopifyAPIID = applyShopifyProductRaffleByShopifyAPIID ?:
              throw app.ui5.I7_2.a(reader, "applyShopifyProductRaffleByShopifyAPIID")
        )
    }
}
