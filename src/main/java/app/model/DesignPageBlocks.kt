package app.model

/** A carousel banner block (ItemKeyA.ADAPTER): banners { id imageURL url }. */
data class MobileAppDesignPageBlockCarouselBannerNode(
    val __typename: String,
    val id: String,
    val banners: List<CarouselBannerItem>,
) : SectionItem

data class CarouselBannerItem(val id: String, val imageURL: String, val url: String?)

/** A block of collections (ItemKeyA.ADAPTER): title and collections { id shopifyAPIID }. */
data class MobileAppDesignPageBlockCollectionsNode(
    val __typename: String,
    val id: String,
    val title: String,
    val collections: List<ShopifyIdentity>,
) : SectionItem
