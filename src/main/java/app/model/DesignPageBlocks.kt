package app.model

/** A carousel banner block (ItemKeyA.ADAPTER): its banners. */
data class MobileAppDesignPageBlockCarouselBannerNode(
    val __typename: String,
    val id: String,
    val banners: List<CarouselBannerItem>,
) : SectionItem

/** A banner: its image, and what a tap opens: a web [url], else a [product]'s or a [collection]'s page. */
data class CarouselBannerItem(
    val id: String, val imageURL: String, val url: String?, val product: ShopifyIdentity?, val collection: ShopifyIdentity?,
)

/** A block of collections (ItemKeyA.ADAPTER): title and collections { id shopifyAPIID }. */
data class MobileAppDesignPageBlockCollectionsNode(
    val __typename: String,
    val id: String,
    val title: String,
    val collections: List<ShopifyIdentity>,
) : SectionItem
