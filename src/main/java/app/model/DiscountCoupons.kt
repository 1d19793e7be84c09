package app.model

/** The shop's coupons (DiscountCouponsFieldAdapter), each with the code that the cart redeems. */
data class DiscountCoupons(val nodes: List<CouponNode>)
