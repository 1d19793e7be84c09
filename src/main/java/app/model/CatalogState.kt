package app.model

/** The mobileApp level of ShopifyMobileAppDiscountCouponsQuery (DiscountCouponsAdapter): the shop's coupons. */
data class CatalogState(val id: String, val discountCoupons: DiscountCoupons)
