/*
 * Builds the mutation that uses one coupon ticket and reads back the ticket's id, isAvailable and
 * usedAt. The overrides supply the operation name, a fixed identifier, the document text, the
 * writer for the `input` variable, the response adapter UseShopifyMobileAppCouponTicketAdapter and
 * the compiled field tree in SELECTIONS, which has to stay in step with the document. Two
 * instances are equal exactly when their inputs are equal.
 */
package app.model

import P4.D_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.graphql.adapter.UseShopifyMobileAppCouponTicketAdapter
import app.graphql.schema.UseShopifyMobileAppCouponTicketInput
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.id
import app.graphql.selections.PlatformSelections.obj
import com.apollographql.apollo.api.CompiledVariable
import schema.MutationType

/** Uses one of the customer's coupon tickets (once: a used ticket is no longer available, and using it again fails). */
class UseShopifyMobileAppCouponTicketMutation(val input: UseShopifyMobileAppCouponTicketInput) : D_2 {
    override fun f(): String = "UseShopifyMobileAppCouponTicket"
    override fun c(): String = "c1be58e2e2a45c4dd8101636bc51b749e60827ee85742b6d4601820695cd74d8"
    override fun d(): String =
        "mutation UseShopifyMobileAppCouponTicket(\$input: UseShopifyMobileAppCouponTicketInput!) { useShopifyMobileAppCouponTicket(input: \$input) { couponTicket { id isAvailable usedAt } } }"
    /**
     * Writes `input` as an object that holds couponTicketID alone, so no other field of the input
     * type is sent.
     */
    override fun e(writer: f_2, customScalarAdapters: s_2) {
        writer.name("input")
        writer.beginObject()
        writer.name("couponTicketID")
        writer.value(input.couponTicketID)
        writer.endObject()
    }
    override fun b(): B.f_2 = c_2.c(UseShopifyMobileAppCouponTicketAdapter)
    override fun a(): j_2 = j_2("data", MutationType.type, null, emptyList(), emptyList(), SELECTIONS)

    override fun equals(other: Any?): Boolean = other is UseShopifyMobileAppCouponTicketMutation && other.input == input
    override fun hashCode(): Int = input.hashCode()

    companion object {
        // Mirrors the document: the payload object, its couponTicket with id, isAvailable and
        // usedAt, and the `input` argument bound to the variable of that name.
        val SELECTIONS = listOf(obj("useShopifyMobileAppCouponTicket", "UseShopifyMobileAppCouponTicketPayload",
            obj("couponTicket", "ShopifyMobileAppCouponTicket", id(), field("isAvailable"), field("usedAt")),
            args = mapOf("input" to CompiledVariable("input"))))
    }
}
