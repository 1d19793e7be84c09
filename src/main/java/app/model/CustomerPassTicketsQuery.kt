/*
 * Fetches the logged-in customer's coupon and pass tickets. The query text, SELECTIONS and the
 * adapter from b() follow the same path: viewer, application, mobile app, customer, then
 * passTickets nodes. A field changed in one of them has to change in the others. The customer
 * level is read as nullable.
 */
package app.model

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.graphql.adapter.PlatformLevelAdapter
import app.graphql.adapter.PassTicketsAdapter
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.schema.Query
import app.graphql.selections.PlatformSelections.customer
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.id
import app.graphql.selections.PlatformSelections.list
import app.graphql.selections.PlatformSelections.obj
import app.graphql.selections.PlatformSelections.viewer

/**
 * The logged-in customer's tickets (coupons and passes; the CustomerTickets page): data is
 * `PlatformLevelData<PlatformLevel<PlatformLevel<ListState?>>>`, the customer null for a guest.
 */
class CustomerPassTicketsQuery : M_2 {
    override fun f(): String = "CustomerPassTickets"
    override fun c(): String = "9156d637269ddefba6bf51305b9ab4f437ee3280257b1e75ed2bac44acff5695"
    override fun d(): String =
        "query CustomerPassTickets { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { id passTickets { nodes { __typename id title description image { url } isExpired availableAt expiresAt usedAt } } } } } } }"
    /**
     * The query text declares no variables, so this writes nothing.
     */
    override fun e(writer: f_2, customScalarAdapters: s_2) {
    }
    /**
     * PassTicketsAdapter reads inside a nullable customer level, and that level sits inside the
     * mobile app level.
     */
    override fun b(): B.f_2 = c_2.c(PlatformLevelDataAdapter.mobileApp(PlatformLevelAdapter.nullable("customer", PassTicketsAdapter)))
    override fun a(): j_2 = j_2("data", Query.type, null, emptyList(), emptyList(), SELECTIONS)

    /**
     * The class holds no state, so all instances are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is CustomerPassTicketsQuery
    override fun hashCode(): Int = CustomerPassTicketsQuery::class.hashCode()

    companion object {
        // Each node asks for __typename, id, title, description, image url, isExpired,
        // availableAt, expiresAt and usedAt, in the same order as the query text.
        val SELECTIONS = viewer(customer(id(), obj("passTickets", "ShopifyMobileAppCouponTicketConnection",
            list("nodes", "ShopifyMobileAppCouponTicket", field("__typename"), id(), field("title"), field("description"),
                obj("image", "ShopifyMobileAppCouponTicketImage", field("url")), field("isExpired"), field("availableAt"), field("expiresAt"),
                field("usedAt")))))
    }
}
