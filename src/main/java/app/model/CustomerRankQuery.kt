/*
 * Fetches the customer's rank progress under two timings, immediate and next period, plus the id
 * of the point multiplier rule. The query text and SELECTIONS list the same fields, and b() reads
 * the answer with CustomerRefAdapter inside the mobile app level. In SELECTIONS both timings are
 * built by one helper, so their fields cannot drift apart there. The query text spells out each
 * timing in full, so it has to be edited twice.
 */
package app.model

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.graphql.adapter.CustomerRefAdapter
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.schema.Query
import app.graphql.selections.PlatformSelections.customer
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.id
import app.graphql.selections.PlatformSelections.obj
import app.graphql.selections.PlatformSelections.viewer

/**
 * The member card's rank (CustomerRank): the customer's rank and the progress to the next, where a rank changes at once
 * or at the next period, and its point multiplier. Data: `PlatformLevelData<PlatformLevel<MobileAppData4>>`, the customer null for a guest.
 */
class CustomerRankQuery : M_2 {
    override fun f(): String = "CustomerRank"
    override fun c(): String = "a70e268ab9b50c31cc56b517671cc2bd7507846ab3574c219c333fad14ae1c7e"
    override fun d(): String =
        "query CustomerRank { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { id rankReflectionTimingImmediate { __typename id progressEarnedPoint { id earnedPoint earnedPointIncludingPending earnedPointToNextRank } progressPurchasePrice { id purchasePrice purchasePriceIncludingPending purchasePriceToNextRank } currentRankRule { id name } } rankReflectionTimingNextPeriod { __typename id progressEarnedPoint { id earnedPoint earnedPointIncludingPending earnedPointToNextRank } progressPurchasePrice { id purchasePrice purchasePriceIncludingPending purchasePriceToNextRank } currentRankRule { id name } } pointMultiplierCustomerRankRule { id } } } } } }"
    /**
     * The query text declares no variables, so this writes nothing.
     */
    override fun e(writer: f_2, customScalarAdapters: s_2) {
    }
    override fun b(): B.f_2 = c_2.c(PlatformLevelDataAdapter.mobileApp(CustomerRefAdapter))
    override fun a(): j_2 = j_2("data", Query.type, null, emptyList(), emptyList(), SELECTIONS)

    /**
     * The class holds no state, so all instances are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is CustomerRankQuery
    override fun hashCode(): Int = CustomerRankQuery::class.hashCode()

    companion object {
        // For example, timing("rankReflectionTimingImmediate",
        // "ShopifyVIPAppCustomerRankReflectionTimingImmediate") selects __typename and id. It adds
        // earnedPoint, earnedPointIncludingPending and earnedPointToNextRank, the matching three
        // fields for purchase price, and the current rank rule's id and name.
        private fun timing(name: String, type: String) = obj(name, type, field("__typename"), id(),
            obj("progressEarnedPoint", "CustomerRankProgressEarnedPoint", id(), field("earnedPoint"), field("earnedPointIncludingPending"),
                field("earnedPointToNextRank")),
            obj("progressPurchasePrice", "CustomerRankProgressPurchasePrice", id(), field("purchasePrice"),
                field("purchasePriceIncludingPending"), field("purchasePriceToNextRank")),
            obj("currentRankRule", "ERPAppCustomerRankRule", id(), field("name")))

        // pointMultiplierCustomerRankRule asks only for id, as in the query text.
        val SELECTIONS = viewer(customer(id(),
            timing("rankReflectionTimingImmediate", "ShopifyVIPAppCustomerRankReflectionTimingImmediate"),
            timing("rankReflectionTimingNextPeriod", "ShopifyVIPAppCustomerRankReflectionTimingNextPeriod"),
            obj("pointMultiplierCustomerRankRule", "ERPAppPointMultiplierCustomerRankRule", id())))
    }
}
