package model

/** A design page block's brand, shop or product, by its id (DispatchFunction's taps open its page). */
data class BlockRef(val id: String)

/** A link a block opens. */
data class BlockLink(val url: String)

/** A block body that carries its link. */
data class LinkedBody(val link: BlockLink)

/** A keyword or category a search banner searches for. */
data class SearchTerm(val value: String)

/** A brand banner: its brand, and the label its tap is tracked under (DispatchFunction kind 28). */
data class BrandBanner(val brand: BlockRef, val trackingLabel: String)

/** A brand card (kind 12). */
data class BrandCard(val brand: BlockRef, val trackingLabel: String)

/** A shop card (kind 11). */
data class ShopCard(val shop: BlockRef, val trackingLabel: String)

/** A product card (kind 13). */
data class ProductCard(val product: BlockRef, val trackingLabel: String)

/** An article card (kind 10). */
data class ArticleCard(val articleId: String, val trackingLabel: String)

/** A card that only tracks its tap (kind 14). */
data class PlainCard(val trackingLabel: String)

/** A card that opens a link in the in-app browser (kind 1). */
data class LinkCard(val link: String)

/** A news item whose body links out of the app (kind 27). */
data class NewsItem(val body: LinkedBody)

/** A promotion whose content links out of the app (kind 24). */
data class PromotionItem(val content: LinkedBody)

/** A coupon banner (kind 18). */
data class CouponBanner(val couponId: String)

/** A campaign banner (kind 17). */
data class CampaignBanner(val campaignId: String)

/** A search banner: keyword and category searched for, either missing (the other kinds' else branch). */
data class SearchBanner(val keyword: SearchTerm?, val category: SearchTerm?, val trackingLabel: String)
