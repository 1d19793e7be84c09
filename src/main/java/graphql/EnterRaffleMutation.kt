/*
 * Describes one raffle-entry mutation: its name, its document text, how its input is written,
 * which adapter reads its answer and its compiled selections. Two instances with equal inputs are
 * equal.
 */
package graphql

import app.announcements.RaffleSelections
import app.graphql.adapter.ApplyShopifyProductRaffleMutationAdapter
import app.graphql.schema.ApplyShopifyProductRaffleByShopifyAPIIDInput
import schema.MutationType

/**
 * Enters the signed-in customer in a raffle with one variant (applyShopifyProductRaffleByShopifyAPIID), as
 * app/ui6/ShopHelpers' raffle entry runs it; data app.model.ApplyShopifyProductRaffleMutation. The platform refuses a
 * second entry to the same raffle.
 */
class EnterRaffleMutation(val input: ApplyShopifyProductRaffleByShopifyAPIIDInput) : P4.D_2 {
    override fun c(): String = "c4a2e8f6b0d1c3e5f7a9b2d4c6e8f0a1b3c5d7e9f1a2b4c6d8e0f2a4b6c8d0e2"

    override fun f(): String = "ApplyShopifyProductRaffleByShopifyAPIID"

    override fun d(): String =
        "mutation ApplyShopifyProductRaffleByShopifyAPIID(\$input: ApplyShopifyProductRaffleByShopifyAPIIDInput!) { applyShopifyProductRaffleByShopifyAPIID(input: \$input) { productRaffle { id isApplied applicant { id productVariantShopifyAPIID } } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // Writes input as an object with exactly productRaffleID and productVariantShopifyAPIID,
        // matching the $input variable of the text that d() returns.
        writer.name("input").beginObject().name("productRaffleID").value(input.productRaffleID)
            .name("productVariantShopifyAPIID").value(input.productVariantShopifyAPIID).endObject()
    }

    override fun b(): B.f_2 = P4.c_2.c(ApplyShopifyProductRaffleMutationAdapter)

    /**
     * The root is named data, has type MutationType.type, and takes its selections from
     * RaffleSelections.applyRoot.
     */
    override fun a(): P4.j_2 = P4.j_2("data", MutationType.type, null, emptyList(), emptyList(), RaffleSelections.applyRoot)

    /**
     * Equality and the hash both use only input, so they agree for the same entry.
     */
    override fun equals(other: Any?): Boolean = other is EnterRaffleMutation && input == other.input

    override fun hashCode(): Int = input.hashCode()
}
