// The app platform's member program for the stand-in (server.PlatformServer): a customer's points (from
// ShopData.pointLogs, as ShopifyPointLogs and as the ERP app's point changes), rank (by points earned in all,
// ShopData.ranks), the my page's add-ons and menu actions, and the coupon tickets (ShopData.couponTickets), each usable once per customer: a used ticket is kept as used, with its time.
package server

import java.time.Instant
import java.time.temporal.ChronoUnit

/** A point log: [point] earned (positive) or used (negative); earned points expire at [expiresAt]. */
class PointLogSeed(val id: Long, val title: String, val point: Int, val createdAt: String, val pending: Boolean = false,
                   val expiresAt: String? = "2030-06-30T00:00:00Z")

/** A rank, reached by [earnedPoints] points earned in all. */
class RankSeed(val id: Long, val name: String, val earnedPoints: Int)

class TicketSeed(val id: Long, val title: String, val description: String, val availableAt: String, val expiresAt: String)

class MemberProgram(private val image: (String) -> String, private val page: (String) -> String) {
    /** (customer id, ticket id) to the time the customer used it. */
    val usedTickets = HashMap<Pair<Long, Long>, String>()

    private fun logs(id: Long) = ShopData.pointLogs[id].orEmpty()

    private fun log(l: PointLogSeed) = mapOf("__typename" to "ShopifyPointLog", "id" to "ShopifyPointLog-${l.id}", "title" to l.title,
        "point" to l.point, "createdAt" to l.createdAt)

    fun approvedPoint(id: Long) = logs(id).filter { !it.pending }.sumOf { it.point }

    private fun expiring(id: Long, days: Int): Int {
        val until = Instant.now().plus(days.toLong(), ChronoUnit.DAYS)
        val soon = logs(id).filter { !it.pending && it.point > 0 && it.expiresAt != null && Instant.parse(it.expiresAt) <= until }.sumOf { it.point }
        return minOf(soon, approvedPoint(id))
    }

    /** The customer's member-program fields, merged into its ShopifyCustomerWithoutStorefrontAPI node. */
    fun customerFields(id: Long): Map<String, Any?> {
        val earned = logs(id).filter { !it.pending && it.point > 0 }.sumOf { it.point }
        val rank = ShopData.ranks.last { earned >= it.earnedPoints }
        val next = ShopData.ranks.firstOrNull { it.earnedPoints > earned }
        val rankRule = mapOf("id" to "ERPAppCustomerRankRule-${rank.id}", "name" to rank.name)
        return mapOf(
            "approvedPoint" to approvedPoint(id),
            "expiresPointWithinDays" to Field { call -> expiring(id, call.int("days") ?: 0) },
            "erpAppPointsApproved" to approvedPoint(id),
            "erpAppPointsExpiring" to expiring(id, 30),
            "currentRankRule" to rankRule,
            // The shop ranks by points earned, at once: no purchase-price progress, no next-period timing.
            "rankReflectionTimingImmediate" to mapOf("__typename" to "ShopifyVIPAppCustomerRankReflectionTimingImmediate",
                "id" to "RankReflectionTimingImmediate-$id", "currentRankRule" to rankRule, "progressPurchasePrice" to null,
                "progressEarnedPoint" to mapOf("id" to "ProgressEarnedPoint-$id", "earnedPoint" to earned,
                    "earnedPointIncludingPending" to earned + logs(id).filter { it.pending && it.point > 0 }.sumOf { it.point },
                    "earnedPointToNextRank" to (next?.let { it.earnedPoints - earned } ?: 0))),
            "rankReflectionTimingNextPeriod" to null,
            "pointMultiplierCustomerRankRule" to mapOf("id" to "ERPAppPointMultiplierCustomerRankRule-${rank.id}"),
            "erpAppCustomerRank" to next?.let {
                mapOf("id" to "ERPAppCustomerRank-${it.id}", "earnedPointToRankUp" to it.earnedPoints - earned, "purchasePriceToRankUp" to 0,
                    "calculationCondition" to mapOf("id" to "ERPAppCustomerRankCalculationCondition-$id", "rule" to mapOf("type" to "EARNED_POINT"),
                        "approvedPoint" to approvedPoint(id), "purchasePrice" to 0), "name" to it.name)
            },
            "pointLogs" to Field { call ->
                mapOf("nodes" to logs(id).filter { !it.pending }.sortedByDescending { it.createdAt }.take(call.int("first") ?: 20).map(::log))
            },
            "erpAppPointChangeActivities" to Field { call ->
                mapOf("nodes" to logs(id).sortedByDescending { it.createdAt }.take(call.int("first") ?: 20).map { l ->
                    val earned = l.point > 0 && !l.pending
                    mapOf("id" to "ERPAppPointChangeActivity-${l.id}", "title" to l.title, "pointChange" to mapOf(
                        "id" to "ERPAppPointChange-${l.id}", "delta" to l.point, "createdAt" to l.createdAt,
                        "availableAt" to if (earned) l.createdAt else null, "availableUntil" to if (earned) l.expiresAt else null,
                        "expiresDate" to if (earned) l.expiresAt else null))
                })
            },
            "pendingPointLogs" to mapOf("nodes" to logs(id).filter { it.pending }.map(::log)),
            "passTickets" to mapOf("nodes" to ShopData.couponTickets.map { ticket(id, it) }),
        )
    }

    private fun ticket(customer: Long, t: TicketSeed): Map<String, Any?> {
        val expired = Instant.parse(t.expiresAt) < Instant.now()
        val usedAt = usedTickets[customer to t.id]
        return mapOf("__typename" to "ShopifyMobileAppCouponTicket", "id" to "ShopifyMobileAppCouponTicket-${t.id}", "title" to t.title,
            "description" to t.description, "image" to mapOf("url" to image("tickets/${t.id}.png")), "isExpired" to expired,
            "isAvailable" to (!expired && usedAt == null), "usedAt" to usedAt, "availableAt" to t.availableAt, "expiresAt" to t.expiresAt)
    }

    /** useShopifyMobileAppCouponTicket: a ticket that is used or expired is refused. */
    fun useTicket(customer: Long, ticketId: String): Map<String, Any?> {
        val t = ShopData.couponTickets.firstOrNull { "ShopifyMobileAppCouponTicket-${it.id}" == ticketId }
            ?: fail("Coupon ticket $ticketId not found", "NOT_FOUND")
        if (usedTickets.containsKey(customer to t.id)) fail("${t.title} has already been used", "ALREADY_USED")
        if (Instant.parse(t.expiresAt) < Instant.now()) fail("${t.title} has expired", "EXPIRED")
        usedTickets[customer to t.id] = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
        return mapOf("couponTicket" to ticket(customer, t))
    }

    /** The mobile app's my page fields: the add-ons, the menu's customer actions and the shop's coupons (its discount codes). */
    fun mobileAppFields(): Map<String, Any?> = mapOf(
        "discountCoupons" to Field { call ->
            mapOf("nodes" to ShopData.discounts.take(call.int("first") ?: 20).mapIndexed { i, d ->
                mapOf("__typename" to "ShopifyMobileAppDiscountCoupon", "id" to "ShopifyMobileAppDiscountCoupon-${i + 1}",
                    "title" to if (d.percent > 0) "${d.percent}% off" else "${d.amount} yen off",
                    "description" to if (d.minimumSubtotal > 0) "On orders of ${d.minimumSubtotal} yen or more." else "On any order.",
                    "redeemCode" to d.code, "endsAt" to null)
            })
        },
        "addon" to mapOf("id" to "ShopifyAddon-1", "isInstalled" to Field { call -> call.str("definition") in setOf("TICKET", "QR_CODE_PROMOTION") }),
        "myPageCustomerActions" to Field { call ->
            mapOf("nodes" to listOf(
                action(1, "プロフィール", "Profile", "PROFILE", "PERSON", null),
                action(2, "お届け先", "Addresses", "ADDRESSES", "HOME", null),
                action(3, "クーポン", "Coupons", "COUPONS", "STAR", null),
                action(4, "お知らせ", "Announcements", "ANNOUNCEMENTS", "BELL", null),
                action(5, "注文履歴", "Order history", "ORDERS", "CART", null),
                action(6, "よくある質問", "FAQ", "URL", "WEB", page("pages/faq")),
                action(7, "特定商取引法に基づく表記", "Legal notice", "URL", "WEB", page("pages/legal")),
            ).take(call.int("first") ?: 20))
        },
    )

    private fun action(n: Int, ja: String, en: String, kind: String, icon: String, url: String?) = mapOf(
        "id" to "MyPageCustomerAction-$n", "titleJapanese" to ja, "titleEnglish" to en, "action" to kind, "icon" to icon,
        "iconImageURL" to image("icons/my-page-$n.png"), "url" to url)
}
