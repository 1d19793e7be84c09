/*
 * Fetches up to 20 of the mobile app's discount coupons in a single page. b() reads the viewer,
 * application and mobileApp levels through PlatformLevelDataAdapter and hands the mobileApp object
 * to DiscountCouponsAdapter. a() pairs SELECTIONS with the Query root. The query takes no
 * variables, so e() writes nothing and all instances are equal.
 */
package app.model

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.graphql.adapter.DiscountCouponsAdapter
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.schema.Query
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.id
import app.graphql.selections.PlatformSelections.list
import app.graphql.selections.PlatformSelections.obj
import app.graphql.selections.PlatformSelections.viewer

/**
 * The shop's coupons (the Coupon page): each with the redeem code that a tap copies (ActionDispatcher kind 22) for the
 * cart's discount codes. Data: `PlatformLevelData<PlatformLevel<CatalogState>>`.
 */
class ShopifyMobileAppDiscountCouponsQuery : M_2 {
    override fun f(): String = "ShopifyMobileAppDiscountCoupons"
    override fun c(): String = "fbebf119a9a172de8b6aa6097662ca2f52e406fef5476f01c2eedb519223623e"
    /**
     * The limit of 20 appears both here and in SELECTIONS' args, so the two must change together.
     * Each node's fields match SELECTIONS' list in the same order.
     */
    override fun d(): String =
        "query ShopifyMobileAppDiscountCoupons { viewer { id application { id mobileApp { id discountCoupons(first: 20) { nodes { __typename id title description redeemCode endsAt } } } } } }"
    override fun e(writer: f_2, customScalarAdapters: s_2) {
    }
    override fun b(): B.f_2 = c_2.c(PlatformLevelDataAdapter.mobileApp(DiscountCouponsAdapter))
    override fun a(): j_2 = j_2("data", Query.type, null, emptyList(), emptyList(), SELECTIONS)

    override fun equals(other: Any?): Boolean = other is ShopifyMobileAppDiscountCouponsQuery
    override fun hashCode(): Int = ShopifyMobileAppDiscountCouponsQuery::class.hashCode()

    companion object {
        // viewer(…) adds the mobileApp's id, which DiscountCouponsAdapter reads as its own.
        val SELECTIONS = viewer(obj("discountCoupons", "ShopifyMobileAppDiscountCouponConnection",
            list("nodes", "ShopifyMobileAppDiscountCoupon", field("__typename"), id(), field("title"), field("description"), field("redeemCode"),
                field("endsAt")), args = mapOf("first" to 20)))
    }
}
