/*
 * Describes one page of the customer's announcements: the query text, the variables first, after
 * and getAnnouncementsFlag, and GarrerexAnnouncementsDataAdapter for the answer. Each announcement
 * node is told apart by __typename across seven announcement types, and pageInfo carries the
 * cursors for paging. Two requests are equal only when all three variables match.
 */
package app.model

import app.announcements.AnnouncementsQuery
import app.graphql.adapter.GarrerexAnnouncementsDataAdapter
import app.graphql.schema.Query
import com.apollographql.apollo.api.Optional

/**
 * The customer's announcements, newest first, a page at a time (selections: app.announcements.AnnouncementsQuery).
 * The customer is asked for only when getAnnouncementsFlag is set (a signed-in customer).
 */
class GarrerexAnnouncementsQuery(
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
    val getAnnouncementsFlag: Boolean = true,
) : P4.M_2 {
    override fun c(): String = "b0a95f73f2db3decebab27b02d52814f2ceb2ce552b8939fbfe3f022895324d9"

    override fun f(): String = "GarrerexAnnouncements"

    override fun d(): String = DOCUMENT

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // after is written only when Present: Absent leaves it out of the variables, while
        // Present(null) sends an explicit null.
        if (after is Optional.Present) {
            writer.name("after")
            after.value?.let { writer.value(it) } ?: writer.nullValue()
        }
        // first and the flag are always written, as the document declares both non-null; for
        // example, first = 20 with after absent writes first 20 and getAnnouncementsFlag true.
        writer.name("first").value(first)
        writer.name("getAnnouncementsFlag").value(getAnnouncementsFlag)
    }

    override fun b(): B.f_2 = P4.c_2.c(GarrerexAnnouncementsDataAdapter)

    override fun a(): P4.j_2 = P4.j_2("data", Query.type, null, emptyList(), emptyList(), AnnouncementsQuery.viewerSelections)

    override fun equals(other: Any?): Boolean = other is GarrerexAnnouncementsQuery && first == other.first &&
        after == other.after && getAnnouncementsFlag == other.getAnnouncementsFlag

    /**
     * Combines the same three values that equals compares, so equal requests share a hash.
     */
    override fun hashCode(): Int = (first * 31 + after.hashCode()) * 31 + getAnnouncementsFlag.hashCode()

    companion object {
        // With getAnnouncementsFlag false, @include drops the customer field, so the answer
        // carries no customer or announcements; under the cursor convention, a following page
        // passes pageInfo.endCursor as after.
        const val DOCUMENT: String =
            "query GarrerexAnnouncements(\$after: String, \$first: Int!, \$getAnnouncementsFlag: Boolean!) { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI @include(if: \$getAnnouncementsFlag) { id announcementUnreadCount announcements(after: \$after, first: \$first, orderBy: {direction: DESC, field: PUBLISH_TIME}) { nodes { __typename ... on ShopifyAnnouncementText { id content { id title message } publishTime } ... on ShopifyAnnouncementShopifyProduct { id content { id title shopifyProductID } publishTime } ... on ShopifyAnnouncementRaffleWin { id content { id title applicant { id winnerResult { id } } } publishTime } ... on ShopifyAnnouncementRaffleOfflinePaymentWin { id content { id title applicant { id offlinePaymentWinnerResult { id } } } publishTime } ... on ShopifyAnnouncementRaffleLose { id content { id title applicant { id loserResult { id } } } publishTime } ... on ShopifyAnnouncementRaffleWait { id content { id title applicant { id waitingResult { id } } } publishTime } ... on ShopifyAnnouncementURL { id content { id title url } publishTime } } pageInfo { startCursor endCursor hasNextPage } } } } } } }"
    }
}
