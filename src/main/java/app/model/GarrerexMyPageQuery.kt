/*
 * Describes the my page request: the query text, SELECTIONS, and the adapter chain
 * PlatformLevelDataAdapter over MyPageMobileAppAdapter, which reads the mobile app level. Nothing
 * is parameterised: 14 days for expiring points and 6 menu actions are fixed in the text, so every
 * instance is the same request.
 */
package app.model

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.graphql.adapter.MyPageMobileAppAdapter
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.schema.Query
import app.graphql.selections.MyPageSelections
import app.graphql.selections.PlatformSelections.id
import app.graphql.selections.PlatformSelections.obj

/**
 * The my page (AccountRoute): the customer's points (approved, expiring within 14 days), rank and unread count, the
 * shop's ticket and QR-code add-ons and the first six menu actions. Data: `PlatformLevelData<PlatformLevel<MyPageMobileApp>>`.
 */
class GarrerexMyPageQuery : M_2 {
    override fun f(): String = "GarrerexMyPage"
    override fun c(): String = "54123ecd32cfd5b5860e024b1a3380b76e062caf5664014a95cdd86d75cb88e9"
    /**
     * The two inline fragments on ShopifyCustomerWithoutStorefrontAPI add the ERP app rank and ERP
     * app point fields only when the customer is of that type; isInstalled is aliased twice, once
     * per add-on.
     */
    override fun d(): String =
        "query GarrerexMyPage { viewer { id application { __typename id mobileApp { id customer: customerWithoutStorefrontAPI { __typename id announcementUnreadCount expiresPointWithinDays(days: 14) approvedPoint currentRankRule { id name } ... on ShopifyCustomerWithoutStorefrontAPI { erpAppCustomerRank { id earnedPointToRankUp purchasePriceToRankUp calculationCondition { id rule { type } approvedPoint purchasePrice } name } } ... on ShopifyCustomerWithoutStorefrontAPI { erpAppPointsApproved erpAppPointsExpiring } } addon { id isTicketInstalled: isInstalled(definition: TICKET) isQRCodePromotionInstalled: isInstalled(definition: QR_CODE_PROMOTION) } myPageCustomerActions(first: 6) { nodes { id titleJapanese titleEnglish action icon iconImageURL url } } } ... on Application { id } } } }"
    override fun e(writer: f_2, customScalarAdapters: s_2) {
    }
    override fun b(): B.f_2 = c_2.c(PlatformLevelDataAdapter.mobileApp(MyPageMobileAppAdapter))
    override fun a(): j_2 = j_2("data", Query.type, null, emptyList(), emptyList(), SELECTIONS)

    /**
     * No variables, so equality rests on type and the hash on the class.
     */
    override fun equals(other: Any?): Boolean = other is GarrerexMyPageQuery
    override fun hashCode(): Int = GarrerexMyPageQuery::class.hashCode()

    /**
     * SELECTIONS builds viewer with its id and an application object whose fields come from
     * MyPageSelections; these must select what the document does.
     */
    companion object {
        /** `viewer { id application { … } }`, the application level being the first commit's MyPageSelections. */
        val SELECTIONS = listOf(obj("viewer", "User", id(), obj("application", "Application", *MyPageSelections.selections.toTypedArray())))
    }
}
