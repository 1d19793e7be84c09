package app.model

/**
 * A coupon ticket (ShopifyMobileAppCouponTicket) as its offline use row (app.ui3.ContentLambda kind 6) reads it: the
 * customer's pass tickets' node, with the day it was used and whether it has expired.
 */
typealias Coupon = NoticeItem
