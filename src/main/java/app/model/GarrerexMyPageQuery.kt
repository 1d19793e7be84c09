package app.model

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.graphql.adapter.MyPageMobileAppAdapter
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.schema.Query
import app.graphql.selections.PlatformSelections.customer
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.id
import app.graphql.selections.PlatformSelections.list
import app.graphql.selections.PlatformSelections.obj
import app.graphql.selections.PlatformSelections.viewer

/**
 * The my page (AccountRoute): the customer's points (approved, expiring within 14 days), rank and unread count, the
 * shop's ticket and QR-code add-ons and the first six menu actions. Data: `PlatformLevelData<PlatformLevel<MyPageMobileApp>>`.
 */
class GarrerexMyPageQuery : M_2 {
    override fun f(): String = "GarrerexMyPage"
    override fun c(): String = "f8cd0f49990c4a894699016793b6b3a6ecc38593414bf91178defe1c8c172ff2"
    override fun d(): String =
        "query GarrerexMyPage { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { __typename id announcementUnreadCount expiresPointWithinDays(days: 14) approvedPoint currentRankRule { id name } erpAppCustomerRank { id earnedPointToRankUp purchasePriceToRankUp calculationCondition { id rule { type } approvedPoint purchasePrice } name } erpAppPointsApproved erpAppPointsExpiring } addon { id isTicketInstalled: isInstalled(definition: TICKET) isQRCodePromotionInstalled: isInstalled(definition: QR_CODE_PROMOTION) } myPageCustomerActions(first: 6) { nodes { id titleJapanese titleEnglish action icon iconImageURL url } } } } } }"
    override fun e(writer: f_2, customScalarAdapters: s_2) {
    }
    override fun b(): B.f_2 = c_2.c(PlatformLevelDataAdapter.mobileApp(MyPageMobileAppAdapter))
    override fun a(): j_2 = j_2("data", Query.type, null, emptyList(), emptyList(), SELECTIONS)

    override fun equals(other: Any?): Boolean = other is GarrerexMyPageQuery
    override fun hashCode(): Int = GarrerexMyPageQuery::class.hashCode()

    companion object {
        private fun installed(alias: String, definition: String) = field("isInstalled", alias = alias, args = mapOf("definition" to definition))

        val SELECTIONS = viewer(
            customer(field("__typename"), id(), field("announcementUnreadCount"), field("expiresPointWithinDays", args = mapOf("days" to 14)),
                field("approvedPoint"), obj("currentRankRule", "ERPAppCustomerRankRule", id(), field("name")),
                obj("erpAppCustomerRank", "ERPAppCustomerRank", id(), field("earnedPointToRankUp"), field("purchasePriceToRankUp"),
                    obj("calculationCondition", "ERPAppCustomerRankCalculationCondition", id(),
                        obj("rule", "ERPAppCustomerRankCalculationRule", field("type")), field("approvedPoint"), field("purchasePrice")),
                    field("name")),
                field("erpAppPointsApproved"), field("erpAppPointsExpiring")),
            obj("addon", "ShopifyAddon", id(), installed("isTicketInstalled", "TICKET"), installed("isQRCodePromotionInstalled", "QR_CODE_PROMOTION")),
            obj("myPageCustomerActions", "MyPageCustomerActionConnection",
                list("nodes", "MyPageCustomerAction", id(), field("titleJapanese"), field("titleEnglish"), field("action"), field("icon"),
                    field("iconImageURL"), field("url")), args = mapOf("first" to 6)))
    }
}
