package app.model

import app.announcements.RaffleSelections
import app.graphql.adapter.CartToApplyCreateDataAdapter
import app.graphql.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
import schema.MutationType

/**
 * Ties the customer's Storefront cart to a raffle whose entry is paid at checkout first; its checkout (the
 * checkout stand-in, which never reports a payment) would pay for the entry. Data CartToApplyCreateData.
 */
class MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation(val input: MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput) : P4.D_2 {
    override fun c(): String = "9a0b2c4d6e8f1a3b5c7d9e0f2a4b6c8d1e3f5a7b9c0d2e4f6a8b1c3d5e7f9a0b"

    override fun f(): String = "MobileAppProductRaffleCheckoutBeforeCartToApplyCreate"

    override fun d(): String =
        "mutation MobileAppProductRaffleCheckoutBeforeCartToApplyCreate(\$input: MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput!) { mobileAppProductRaffleCheckoutBeforeCartToApplyCreate(input: \$input) { productRaffleCheckoutBefore { id cartToApply { id createdAt expiresAt } } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        writer.name("input").beginObject().name("cartShopifyAPIID").value(input.cartShopifyAPIID)
            .name("productRaffleID").value(input.productRaffleID).endObject()
    }

    override fun b(): B.f_2 = P4.c_2.c(CartToApplyCreateDataAdapter)

    override fun a(): P4.j_2 = P4.j_2("data", MutationType.type, null, emptyList(), emptyList(), RaffleSelections.cartToApplyRoot)

    override fun equals(other: Any?): Boolean = other is MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation && input == other.input

    override fun hashCode(): Int = input.hashCode()
}
