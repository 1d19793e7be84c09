/*
 * Describes the request for a customer's ERP app point history: the query text, the selections,
 * and the adapter chain that reads the answer. Reading goes from PlatformLevelDataAdapter through
 * the mobileApp level to a nullable PlatformLevelAdapter over customer, so a null customer is read
 * as null. ErpActivitiesAdapter then reads the activities, and no variables are sent.
 */
package app.model

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.graphql.adapter.ErpActivitiesAdapter
import app.graphql.adapter.PlatformLevelAdapter
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.schema.Query
import app.graphql.selections.PlatformSelections.customer
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.id
import app.graphql.selections.PlatformSelections.list
import app.graphql.selections.PlatformSelections.obj
import app.graphql.selections.PlatformSelections.viewer

/**
 * The customer's point history where the ERP app keeps the points (ErpAppCustomerPointChangeActivities): the last 50
 * point changes. Data: `PlatformLevelData<PlatformLevel<PlatformLevel<CustomerRef2?>>>`, the customer null for a guest.
 */
class ErpAppCustomerPointChangeActivitiesQuery : M_2 {
    override fun f(): String = "ErpAppCustomerPointChangeActivities"
    override fun c(): String = "2edb05eb5070ce3a58f0dca1d50cf0709a3e82b90b657a95df514b297b50df39"
    /**
     * The page size of 50 is fixed here and repeated in SELECTIONS; with no cursor, only the first
     * 50 nodes can come back.
     */
    override fun d(): String =
        "query ErpAppCustomerPointChangeActivities { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { id erpAppPointChangeActivities(first: 50) { nodes { id title pointChange { id delta availableAt availableUntil expiresDate createdAt } } } } } } } }"
    /**
     * The query has no variables, so nothing is written.
     */
    override fun e(writer: f_2, customScalarAdapters: s_2) {
    }
    override fun b(): B.f_2 = c_2.c(PlatformLevelDataAdapter.mobileApp(PlatformLevelAdapter.nullable("customer", ErpActivitiesAdapter)))
    override fun a(): j_2 = j_2("data", Query.type, null, emptyList(), emptyList(), SELECTIONS)

    /**
     * Without variables every instance is the same request, and hashCode matches by using the
     * class.
     */
    override fun equals(other: Any?): Boolean = other is ErpAppCustomerPointChangeActivitiesQuery
    override fun hashCode(): Int = ErpAppCustomerPointChangeActivitiesQuery::class.hashCode()

    companion object {
        // Must match the document field for field, including first = 50, since the text and these
        // selections describe the same request.
        val SELECTIONS = viewer(customer(id(), obj("erpAppPointChangeActivities", "ERPAppPointChangeActivityConnection",
            list("nodes", "ERPAppPointChangeActivity", id(), field("title"), obj("pointChange", "ERPAppPointChange", id(), field("delta"),
                field("availableAt"), field("availableUntil"), field("expiresDate"), field("createdAt"))),
            args = mapOf("first" to 50))))
    }
}
