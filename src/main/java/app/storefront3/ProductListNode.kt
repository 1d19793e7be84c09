package app.storefront3

import app.fragment.ProductVariantFragment

/**
 * A product as a list or search result shows it, in the product card (`app.ui6.productContent`, which names it
 * `app.model.Product2`): its image, vendor and title, its price and compare-at price ranges, availability and tags,
 * and its metafields: [onSale] `facts.show_only_sale_price`, and the badges [guids] `product_badges` (a JSON list of
 * labels), [shopDomain] `product_badges_color` and [vip] `product_badges_has_frame`.
 */
data class ProductListNode(
    val __typename: String,
    override val id: String,
    val handle: String,
    override val title: String,
    override val vendor: String,
    override val productType: String,
    val tags: List<String>,
    val availableForSale: Boolean,
    val featuredImage: FeaturedImage?,
    val priceRange: PriceRange4,
    val compareAtPriceRange: PriceRange4,
    val onSale: IdValue3?,
    val guids: IdValue3?,
    val shopDomain: IdValue3?,
    val vip: IdValue3?,
) : ProductVariantFragment.Product {
    /** The line above the title that the card shows when its settings show the vendor: the vendor. */
    val description: String get() = vendor
}
