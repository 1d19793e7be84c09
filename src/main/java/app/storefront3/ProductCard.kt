package app.storefront3

/** A product card as ProductCardAdapter reads and writes it (ProductBadgeSelections): its badge metafields and showOnlySalePrice are { id value }. */
data class ProductCard(
    val id: String,
    val title: String,
    val vendor: String,
    val badges: ProductBadges2?,
    val badgesColor: ProductBadges2?,
    val badgesHasFrame: ProductBadges2?,
    val showOnlySalePrice: IdValue3?,
    val productType: String,
)
