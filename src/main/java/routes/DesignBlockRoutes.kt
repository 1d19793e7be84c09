package routes

import kotlinx.serialization.Serializable

/** A brand's page (DispatchFunction kinds 12, 28): the brand, whether it shows its products and its shops. */
@Serializable
data class BrandRoute(val brandId: String, val showProducts: Boolean, val showShops: Boolean)

/** An article (kind 10), with the number of related articles it shows. */
@Serializable
data class ArticleRoute(val articleId: String, val relatedCount: Int)

/** A campaign's page (kind 17). */
@Serializable
data class CampaignRoute(val campaignId: String)

/** A coupon's page (kind 18). */
@Serializable
data class CouponRoute(val couponId: String)

/** A ticket's notice (kind 20). */
@Serializable
data class NoticeRoute(val noticeId: String)

/** A shop's page (kind 11), with or without its back button. */
@Serializable
data class ShopRoute(val shopId: String, val backButtonEnabled: Boolean)

/** Search results for a keyword within a category (a search banner's tap); either may be empty. */
@Serializable
data class SearchRoute(val keyword: String, val category: String)
