/*
 * Fetches the customer's point logs and pending point logs. The query text and SELECTIONS ask for
 * the same fields under viewer and customer. b() reads the answer by passing SearchAreaAdapter
 * straight to PlatformLevelDataAdapter, without the mobile app level that CustomerPassTicketsQuery
 * adds.
 */
package app.model

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.adapter.SearchAreaAdapter
import app.graphql.schema.Query
import app.graphql.selections.PlatformSelections.customer
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.id
import app.graphql.selections.PlatformSelections.list
import app.graphql.selections.PlatformSelections.obj
import app.graphql.selections.PlatformSelections.viewer

/**
 * The customer's point history (ShopifyPointLog): the last 50 logs (earned positive, used negative) and those still
 * pending. Data: `PlatformLevelData<SearchArea>`: the first commit's application level (SearchAreaAdapter) and its mobile app
 * level (IdAndCustomerAdapter), the customer null for a guest.
 */
class CustomerPointLogsQuery : M_2 {
    override fun f(): String = "CustomerPointLogs"
    override fun c(): String = "797b3a5d8054a37ece8b479db485260d2a8b556ad47b27e371efe9300c0b5b18"
    override fun d(): String =
        "query CustomerPointLogs { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { __typename id pointLogs(first: 50) { nodes { __typename id title point createdAt } } pendingPointLogs { nodes { __typename id title point createdAt } } } } } } }"
    /**
     * The query text declares no variables, so this writes nothing.
     */
    override fun e(writer: f_2, customScalarAdapters: s_2) {
    }
    override fun b(): B.f_2 = c_2.c(PlatformLevelDataAdapter(SearchAreaAdapter))
    override fun a(): j_2 = j_2("data", Query.type, null, emptyList(), emptyList(), SELECTIONS)

    /**
     * The class holds no state, so all instances are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is CustomerPointLogsQuery
    override fun hashCode(): Int = CustomerPointLogsQuery::class.hashCode()

    companion object {
        // Both connections build their nodes with this one helper, so approved and pending logs
        // always select the same fields.
        private fun log() = list("nodes", "ShopifyPointLog", field("__typename"), id(), field("title"), field("point"), field("createdAt"))

        // Only pointLogs passes first: 50, as the query text does. pendingPointLogs passes no
        // argument.
        val SELECTIONS = viewer(customer(field("__typename"), id(),
            obj("pointLogs", "ShopifyPointLogConnection", log(), args = mapOf("first" to 50)),
            obj("pendingPointLogs", "ShopifyPointLogConnection", log())))
    }
}
